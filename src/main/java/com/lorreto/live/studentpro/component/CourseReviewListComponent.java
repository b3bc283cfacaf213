/*
 * Declares how CourseReviewListFragment gets its dependencies: its Builder takes a ReviewView and
 * an AppComponent, and build() returns the component whose inject() fills in the fragment.
 */
package com.lorreto.live.studentpro.component;

import com.lorreto.live.studentpro.contract.ReviewView;
import com.lorreto.live.studentpro.mvp.ui.fragment.CourseReviewListFragment;
import com.jess.arms.di.component.AppComponent;

/**
 * CourseReviewListFragment 的依赖注入组件
 */
public interface CourseReviewListComponent {

    void inject(CourseReviewListFragment fragment);

    interface Builder {
        Builder courseReviewListModule(ReviewView courseReviewListModule);

        Builder appComponent(AppComponent appComponent);

        CourseReviewListComponent build();

    }
}
