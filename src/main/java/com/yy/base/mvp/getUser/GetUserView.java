/*
 * Extends BaseView. Success delivers the UserEntity list together with its page number, and
 * failure delivers an error string.
 */
package com.yy.base.mvp.getUser;

import com.yy.base.entity.UserEntity;
import com.yy.base.mvp.BaseView;

import java.util.List;

public interface GetUserView extends BaseView {
    void GetUserFiled(String error);

    void GetUserSuccess(List<UserEntity> userEntityList, int page);
}
