package com.lorreto.live.studentpro.component;

import com.lorreto.live.studentpro.contract.AuthView;
import com.lorreto.live.studentpro.mvp.ui.activity.LiveLoginActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * LiveLoginActivity 的依赖注入组件
 */
public interface LiveLoginComponent {

    /**
     * Fills the presenter and the Gson field of the given activity from this component's graph.
     */
    void inject(LiveLoginActivity activity);

    /**
     * Both the view and the AppComponent must be supplied before build.
     */
    interface Builder {
        /**
         * Supplies the view for the activity's presenter. Call it before build.
         */
        Builder view(AuthView view);

        /**
         * Required as well; build needs both inputs.
         */
        Builder appComponent(AppComponent appComponent);

        LiveLoginComponent build();

    }
}
