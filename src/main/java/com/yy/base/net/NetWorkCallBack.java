/*
 * Adapts an RxJava Observer to the two-method BaseCallBack that presenters implement;
 * NetWorkRequest subscribes it so these methods run on the main thread.
 */
package com.yy.base.net;

import com.yy.base.encrypt.NetWorkStringEncrypt;
import com.yy.base.entity.BaseResult;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * code 200: result decrypted, then onSuccess; another code: onFail with the result and its msg;
 * a request error: onFail with null and the error's message.
 */
public class NetWorkCallBack implements Observer<BaseResult> {
    private BaseCallBack baseCallBack;

    public NetWorkCallBack(BaseCallBack baseCallBack) {
        this.baseCallBack = baseCallBack;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(BaseResult baseResult) {
        if (baseResult.getCode() == 200) {
            // A 200 reply with a null result skips decryption, so onSuccess can receive a null
            // result.
            if (baseResult.getResult() != null) {
                baseResult.setResult(NetWorkStringEncrypt.responseString(baseResult.getResult()));
            }
            baseCallBack.onSuccess(baseResult);
        } else {
            baseCallBack.onFail(baseResult, baseResult.getMsg());
        }
    }

    @Override
    public void onError(Throwable e) {
        // The throwable's message may be null, for exceptions created without one.
        baseCallBack.onFail(null, e.getMessage());
    }

    @Override
    public void onComplete() {

    }

    /**
     * Implemented by presenters such as LoadDataPresenter; exactly one of the two methods runs per
     * request reply or error.
     */
    public interface BaseCallBack {
        void onSuccess(BaseResult baseResult);

        void onFail(BaseResult baseResult, String errorMsg);
    }
}
