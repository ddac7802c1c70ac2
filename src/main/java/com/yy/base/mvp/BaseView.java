/*
 * Empty base interface that view contracts such as LoadDataView extend.
 */
package com.yy.base.mvp;

public interface BaseView {
    //项目基类接口
}
