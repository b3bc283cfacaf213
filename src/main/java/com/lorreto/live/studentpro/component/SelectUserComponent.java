/*
 * Declares how SelectUserActivity gets its dependencies: its Builder takes an AppComponent and a
 * LoginView, and build() returns the component whose inject() fills in the activity.
 */
package com.lorreto.live.studentpro.component;

import com.lorreto.live.studentpro.contract.LoginView;
import com.lorreto.live.studentpro.mvp.ui.activity.SelectUserActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * SelectUserActivity 的依赖注入组件
 */
public interface SelectUserComponent {


    void inject(SelectUserActivity activity);

    interface Builder {

        Builder appComponent(AppComponent appComponent);

        Builder selectUserModule(LoginView view);

        SelectUserComponent build();
    }

}
