/*
 * The model side of the home comment list: one call returns an RxJava `Observable` emitting a
 * `BaseResponse` that wraps an `ArrayList` of `CommentEntity`.
 */
package com.lorreto.live.studentpro.module.contract;

import com.lorreto.live.studentpro.app.data.BaseResponse;
import com.lorreto.live.studentpro.app.data.entity.CommentEntity;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface HomeCommentModelContract extends IModel {
    /**
     * The user id is passed as a String.
     */
    Observable<BaseResponse<ArrayList<CommentEntity>>> fetchHomeComments(String userId);
}
