/*
 * Declares no methods; it only gives implementing classes a common type.
 */
package com.yy.base.mvp;

public interface BasePresenter {
    //项目基类接口
}
