/*
 * Declares the injection contract for LiveCourseFragment: a builder taking a SettingsView and the
 * app component yields a component whose inject() accepts the fragment.
 */
package com.lorreto.live.studentpro.component;

import com.lorreto.live.studentpro.contract.SettingsView;
import com.lorreto.live.studentpro.mvp.ui.fragment.LiveCourseFragment;
import com.jess.arms.di.component.AppComponent;

/**
 * LiveCourseFragment 的依赖注入组件
 */
public interface LiveCourseComponent {

    void inject(LiveCourseFragment fragment);

    interface Builder {
        Builder liveCourseFragment(SettingsView liveCourseFragment);

        Builder appComponent(AppComponent appComponent);

        LiveCourseComponent build();

    }
}
