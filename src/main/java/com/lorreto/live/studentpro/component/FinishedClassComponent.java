/*
 * Declares the injection contract for FinishedClassFragment: a builder takes a LiveCourseView and
 * the app component, and build() yields a component whose inject() accepts the fragment.
 */
package com.lorreto.live.studentpro.component;

import com.lorreto.live.studentpro.contract.LiveCourseView;
import com.lorreto.live.studentpro.mvp.ui.fragment.FinishedClassFragment;
import com.jess.arms.di.component.AppComponent;

/**
 * FinishedClassFragment 的依赖注入组件
 */
public interface FinishedClassComponent {

    void inject(FinishedClassFragment fragment);

    interface Builder {
        Builder finishedClassFragment(LiveCourseView finishedClassFragment);

        Builder appComponent(AppComponent appComponent);

        FinishedClassComponent build();

    }
}
