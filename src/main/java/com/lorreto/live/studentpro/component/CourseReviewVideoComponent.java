/*
 * Declares how CourseReviewVideoActivity gets its dependencies: its Builder takes a ProfileView
 * and an AppComponent, and build() returns the component whose inject() fills in the activity's
 * dependencies.
 */
package com.lorreto.live.studentpro.component;

import com.lorreto.live.studentpro.contract.ProfileView;
import com.lorreto.live.studentpro.mvp.ui.activity.CourseReviewVideoActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * CourseReviewVideoActivity 的依赖注入组件
 */
public interface CourseReviewVideoComponent {

    void inject(CourseReviewVideoActivity activity);

    interface Builder {
        Builder courseReviewVideoModule(ProfileView courseReviewVideoModule);

        Builder appComponent(AppComponent appComponent);

        CourseReviewVideoComponent build();

    }
}
