/*
 * Extends BaseView with two callbacks: an error message on failure, or the CommentEntity list on
 * success.
 */
package com.yy.base.mvp.getComment;

import com.yy.base.entity.CommentEntity;
import com.yy.base.mvp.BaseView;

import java.util.List;

public interface GetCommentView extends BaseView {
    void getCommentFailed(String error);
    void getCommentSuccess(List<CommentEntity> commentlist1);


}
