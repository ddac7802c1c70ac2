/*
 * Callback contract extending BaseView: failure delivers an error string, and success delivers a
 * list of TotalCircleEntity.
 */
package com.yy.base.mvp.getCircle;

import com.yy.base.entity.TotalCircleEntity;
import com.yy.base.mvp.BaseView;

import java.util.List;

public interface GetCircleView extends BaseView {
    void getCircleFiled(String error);
    void getCircleSuccess(List<TotalCircleEntity> totalCircleEntityList);
}
