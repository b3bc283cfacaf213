package com.lorreto.live.studentpro.component;

import com.lorreto.live.studentpro.contract.LoginResultView;
import com.lorreto.live.studentpro.mvp.ui.activity.LiveLoginBindingActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * LiveLoginBindingActivity 的依赖注入组件
 */
public interface LiveLoginBindingComponent {

    /**
     * Fills the presenter and the Gson field of the given activity from this component's graph.
     */
    void inject(LiveLoginBindingActivity activity);

    /**
     * Both the view and the AppComponent must be supplied before build.
     */
    interface Builder {
        /**
         * Supplies the view for the presenter that this component builds for the activity. Call it
         * before build.
         */
        Builder view(LoginResultView view);

        /**
         * Required as well; build needs both inputs.
         */
        Builder appComponent(AppComponent appComponent);

        LiveLoginBindingComponent build();

    }
}
