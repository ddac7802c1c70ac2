/*
 * Finds a usable address by fetching one of two URLs on a background thread. The body goes through
 * NetWorkStringEncrypt.responseString and is parsed into a GetUrlEntity, whose two address parts
 * are joined and handed to GetUrlListener.success. checkUrl stores both URLs, the listener and a
 * request count in static fields. Each failed attempt goes to failListener, which reads those
 * fields to choose the next URL or to give up with fali(). getProtocol separately fetches the
 * protocol article with RxJava, caches it through AppUtil and reports back on the main thread.
 */
package com.yy.base.net;

import com.yy.base.Constant;
import com.yy.base.encrypt.NetWorkStringEncrypt;
import com.yy.base.entity.ArticleVo;
import com.yy.base.utils.AppUtil;
import com.yy.base.utils.GsonUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class GetUrlUtils {
    /**
     * These fields are shared by every run, and checkUrl overwrites them. A second call while
     * retries are pending changes the addresses, listener and count those retries use.
     */
    private static GetUrlListener successListener;
    private static String checkUrl1 = "";
    private static String checkUrl2 = "";
    private static int requestTimes = 0;

    public static void checkUrl(final String url1, final String url2, GetUrlListener listener) {
        successListener = listener;
        checkUrl1 = url1;
        checkUrl2 = url2;
        requestTimes = 1;
        getUrl(url1, listener);

    }

    /**
     * Callbacks run on the new thread, not the main thread. The listener argument is used only if
     * this request succeeds; retries after a failure use the static listener and addresses set by
     * checkUrl.
     */
    public static void getUrl(final String requestUrl, final GetUrlListener successListener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // A new OkHttpClient with default timeouts is built for each attempt.
                    OkHttpClient client = new OkHttpClient();
                    Request request = new Request.Builder()
                            .url(requestUrl)//请求接口。如果需要传参拼接到接口后面。
                            .get()//默认就是GET请求，可以不写。
                            .build();
                    // execute() blocks this worker thread until a response arrives or an
                    // IOException is thrown.
                    Response response = client.newCall(request).execute();//发送请求
                    String content = null;
                    if (response.body() != null) {
                        content = response.body().string();
                    } else {
                        failListener.fail();
                    }
                    String aesDecrypt = NetWorkStringEncrypt.responseString(content);
                    GetUrlEntity getUrlEntity = GsonUtil.GsonToBean(aesDecrypt, GetUrlEntity.class);
                    if (getUrlEntity != null) {
                        // The two parts are joined with no separator: a pact_url of "p/" and a
                        // domain_url of "d" give "p/d".
                        successListener.success(getUrlEntity.getPact_url() + getUrlEntity.getDomain_url());
                    } else {
                        failListener.fail();
                    }
                } catch (Exception e) {
                    // Network errors, timeouts and failed decryption retry like an unusable answer.
                    e.printStackTrace();
                    failListener.fail();
                }
            }
        }).start();
    }

    // 失败后在两个地址间交替重试，最多请求 8 次
    private static CheckUrlListener failListener = new CheckUrlListener() {
        @Override
        public void fail() {
            // With requestTimes starting at 1, retries alternate url2, url1, url2... (counts 2 to
            // 7). The eighth count stops, so at most 7 requests are made, and tells the listener.
            requestTimes++;
            if (requestTimes >= 8) {
                // fali() is called on the static listener, on the worker thread of the last failed
                // attempt.
                successListener.fali();
                return;
            }
            if (requestTimes % 2 == 0) {
                getUrl(checkUrl2, successListener);
            } else {
                getUrl(checkUrl1, successListener);
            }

        }
    };


    /**
     * Receives the outcome of checkUrl: success with the joined address, or fali() once the
     * retries run out.
     */
    public interface GetUrlListener {
        /**
         * 地址获取成功，对应入参listener.success(),onSuccess()返回正确地址
         *
         * @param url
         */
        void success(String url);

        /**
         * 地址获取失败
         */
        void fali();
    }

    /**
     * Internal hook that each failed attempt calls to move on to the next retry.
     */
    public interface CheckUrlListener {
        void fail();
    }


    /**
     * The request runs on an io() scheduler thread, and listener is called on the main thread
     * because of observeOn.
     */
    public static void getProtocol(GetprotocolListener listener) {
        Observable.create(new ObservableOnSubscribe<ArticleVo>() {
            @Override
            public void subscribe(ObservableEmitter<ArticleVo> emitter) throws Exception {
                // Observable.create routes exceptions thrown inside subscribe, such as an
                // IOException from execute(), to onError, so they end in listener.fail().
                OkHttpClient client = new OkHttpClient();
                Request request = new Request.Builder()
                        .url(Constant.PROXY_SERVER_PROTOCOL)//请求接口。如果需要传参拼接到接口后面。
                        .get()//默认就是GET请求，可以不写。
                        .build();
                Response response = client.newCall(request).execute();//发送请求
                String content = null;
                if (response.body() != null) {
                    content = response.body().string();
                } else {
                    // onError is emitted here, but the code keeps going, so onError may be emitted
                    // again below after a null parse.
                    emitter.onError(new Exception("请求失败"));
                }
                String decrypted = NetWorkStringEncrypt.responseString(content);
                ArticleVo articleVo = GsonUtil.GsonToBean(decrypted, ArticleVo.class);
                if (articleVo != null) {
                    // The article is cached before it is emitted, so AppUtil.getProtocolVo can
                    // already read it when success runs.
                    AppUtil.saveProtocolVo(articleVo);
                    // No onComplete is emitted, so the observer's onComplete is never reached.
                    emitter.onNext(articleVo);
                } else {
                    emitter.onError(new Exception("请求失败"));
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ArticleVo>() {
            // The Disposable is not kept, so nothing here can cancel the request once it has been
            // subscribed.
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ArticleVo articleVo) {
                listener.success(articleVo);
            }

            @Override
            public void onError(Throwable e) {
                listener.fail();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public interface GetprotocolListener {
        void success(ArticleVo articleVo);

        void fail();
    }
}
