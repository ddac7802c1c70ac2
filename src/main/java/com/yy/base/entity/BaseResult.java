/*
 * Holds one API reply as Gson fills it; NetWorkCallBack later swaps result for its decrypted text
 * through setResult before passing the reply on.
 */
package com.yy.base.entity;

import java.io.Serializable;

/**
 * 接口返回：code 200 为成功，result 为加密后的数据
 */
public class BaseResult implements Serializable {
    private int code;
    private String msg;
    private String result;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
