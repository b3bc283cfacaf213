/*
 * Declares how SelectOrganizationActivity gets its dependencies: its Builder takes an
 * OrganizationView and an AppComponent, and build() returns the component whose inject() fills in
 * the activity.
 */
package com.lorreto.live.studentpro.component;

import com.lorreto.live.studentpro.contract.OrganizationView;
import com.lorreto.live.studentpro.mvp.ui.activity.SelectOrganizationActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * SelectOrganizationActivity 的依赖注入组件
 */
public interface SelectOrganizationComponent {

    void inject(SelectOrganizationActivity activity);

    interface Builder {
        Builder selectOrganizationModule(OrganizationView selectOrganizationModule);

        Builder appComponent(AppComponent appComponent);

        SelectOrganizationComponent build();

    }
}
