/*
 * Declares how CourseReviewActivity gets its dependencies: its Builder takes a CourseView and an
 * AppComponent, and build() returns the component whose inject() supplies the activity.
 */
package com.lorreto.live.studentpro.component;

import com.lorreto.live.studentpro.contract.CourseView;
import com.lorreto.live.studentpro.mvp.ui.activity.CourseReviewActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * CourseReviewActivity 的依赖注入组件
 */
public interface CourseReviewComponent {

    void inject(CourseReviewActivity activity);

    interface Builder {
        Builder courseReviewModule(CourseView courseReviewModule);

        Builder appComponent(AppComponent appComponent);

        CourseReviewComponent build();

    }
}
