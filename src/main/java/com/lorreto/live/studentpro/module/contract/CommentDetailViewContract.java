package com.lorreto.live.studentpro.module.contract;

import com.lorreto.live.studentpro.app.base.BaseView;
import com.lorreto.live.studentpro.app.data.entity.CommentDetailEntity;

public interface CommentDetailViewContract extends BaseView {
    /**
     * Receives the loaded comment.
     */
    void showCommentDetail(CommentDetailEntity entity);
    /**
     * Receives the status code of a failed request.
     */
    void showError(int code);

    /**
     * The status code of a failed request is shown through showError.
     */
    @Override
    default void showStatus(int status) {
        // Any status passed to BaseView's showStatus reaches showError unchanged, so both paths
        // show the same code.
        showError(status);
    }
}
