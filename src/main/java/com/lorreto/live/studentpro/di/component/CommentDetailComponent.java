package com.lorreto.live.studentpro.di.component;

import com.lorreto.live.studentpro.module.contract.CommentDetailViewContract;
import com.lorreto.live.studentpro.mvp.ui.activity.CommentDetailActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * CommentDetailActivity 的依赖注入组件
 */
public interface CommentDetailComponent {

    /**
     * Fills the presenter and the Gson field of the given activity from this component's graph.
     */
    void inject(CommentDetailActivity activity);

    /**
     * Both the view and the AppComponent must be supplied before build.
     */
    interface Builder {
        /**
         * The view given here is handed to the presenter as it is and must not be null.
         */
        Builder view(CommentDetailViewContract view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Throws if view or appComponent has not been set.
         */
        CommentDetailComponent build();

    }
}
