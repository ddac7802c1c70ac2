/*
 * Builds each request's parameters as a string map, turns them into JSON, encrypts that and posts
 * it through BaseRetrofit's ApiService. Every public method ends in request, so the reply or error
 * reaches the given NetWorkCallBack on the main thread.
 */
package com.yy.base.net;

import com.yy.base.encrypt.NetWorkStringEncrypt;
import com.yy.base.entity.BaseResult;
import com.yy.base.utils.GsonUtil;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 接口请求：参数转成 JSON 后加密；在 io 线程请求，回调在主线程
 */
public class NetWorkRequest {

    //协议
    public static void getArticleData(NetWorkCallBack callBack) {
        Map<String, String> params = new HashMap<>();
        // getArticleData sends an empty map, so the payload is the encrypted form of an empty JSON
        // object.
        request(Observable.defer(() -> BaseRetrofit.getInstance().getApi().article(encrypt(params))), callBack);
    }

    //启动数据
    public static void getLoadData(String packageName, String appVersion, String appChannel, String appName,
                                   String uniquedId, NetWorkCallBack callBack) {
        Map<String, String> params = new HashMap<>();
        params.put("packageName", packageName);
        params.put("appVersion", appVersion);
        params.put("appChannel", appChannel);
        params.put("appName", appName);
        params.put("uniquedId", uniquedId);
        // getApi and encrypt run inside defer, at subscription on the io thread, so the address is
        // read afresh for every request.
        request(Observable.defer(() -> BaseRetrofit.getInstance().getApi().loadData(encrypt(params))), callBack);
    }

    private static String encrypt(Map<String, String> params) {
        // Gson turns the map into a flat JSON object keyed by the put names; NetWorkStringEncrypt
        // then encrypts that text.
        return NetWorkStringEncrypt.requestString(GsonUtil.GsonToString(params));
    }

    // The calls are deferred, so a missing address reaches the callback's onFail like any other
    // request error.
    private static void request(Observable<BaseResult> observable, NetWorkCallBack callBack) {
        // subscribeOn moves the deferred work and network call to the io thread; observeOn
        // delivers onNext or onError to callBack on the main thread.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callBack);
    }
}
