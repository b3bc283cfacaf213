/*
 * The model side of the comment detail screen: one call returns a cold RxJava `Observable` of the
 * `BaseResponse`-wrapped detail for the given id.
 */
package com.lorreto.live.studentpro.module.contract;

import com.lorreto.live.studentpro.app.data.BaseResponse;
import com.lorreto.live.studentpro.app.data.entity.CommentDetailEntity;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface CommentDetailModelContract extends IModel {
    /**
     * The comment id is passed as a String.
     */
    Observable<BaseResponse<CommentDetailEntity>> fetchCommentDetail(String id);
}
