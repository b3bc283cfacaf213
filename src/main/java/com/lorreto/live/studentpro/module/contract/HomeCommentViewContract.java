package com.lorreto.live.studentpro.module.contract;

import com.lorreto.live.studentpro.app.base.BaseView;
import com.lorreto.live.studentpro.app.data.entity.CommentEntity;

import java.util.ArrayList;

public interface HomeCommentViewContract extends BaseView {
    /**
     * Receives the comment list.
     */
    void showComments(ArrayList<CommentEntity> data);
    /**
     * Receives the status code of a failed request.
     */
    void showLoadError(int code);

    /**
     * The status code of a failed request is shown through showLoadError.
     */
    @Override
    default void showStatus(int status) {
        // Any status passed to BaseView's showStatus reaches showLoadError unchanged, so both
        // paths end in one place.
        showLoadError(status);
    }
}
