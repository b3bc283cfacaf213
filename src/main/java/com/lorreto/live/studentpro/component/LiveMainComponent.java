package com.lorreto.live.studentpro.component;

import com.lorreto.live.studentpro.contract.VersionView;
import com.lorreto.live.studentpro.mvp.ui.activity.LiveMainActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * LiveMainActivity 的依赖注入组件
 */
public interface LiveMainComponent {

    /**
     * Fills the presenter and the Gson field of the given activity from this component's graph.
     */
    void inject(LiveMainActivity activity);

    /**
     * Both the view and the AppComponent must be supplied before build.
     */
    interface Builder {
        /**
         * The shown builder rejects null at once with checkNotNull, and build fails if this call
         * was skipped.
         */
        Builder view(VersionView view);

        Builder appComponent(AppComponent appComponent);

        LiveMainComponent build();

    }
}
