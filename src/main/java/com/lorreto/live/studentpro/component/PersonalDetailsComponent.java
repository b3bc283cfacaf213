/*
 * Declares how PersonalDetailsActivity gets its dependencies: its Builder takes an ImageView2 and
 * an AppComponent, and build() returns the component whose inject() fills in the activity.
 */
package com.lorreto.live.studentpro.component;

import com.lorreto.live.studentpro.contract.ImageView2;
import com.lorreto.live.studentpro.mvp.ui.activity.PersonalDetailsActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * PersonalDetailsActivity 的依赖注入组件
 */
public interface PersonalDetailsComponent {

    void inject(PersonalDetailsActivity activity);

    interface Builder {
        Builder personalDetailsModule(ImageView2 module);

        Builder appComponent(AppComponent appComponent);

        PersonalDetailsComponent build();

    }
}
