/*
 * Declares how SplashActivity gets its dependencies: its Builder takes a RegisterView and an
 * AppComponent, and build() returns the component whose inject() fills in the activity.
 */
package com.lorreto.live.studentpro.component;

import com.lorreto.live.studentpro.contract.RegisterView;
import com.lorreto.live.studentpro.mvp.ui.activity.SplashActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * SplashActivity 的依赖注入组件
 */
public interface SplashComponent {

    void inject(SplashActivity activity);

    interface Builder {
        Builder splashModule(RegisterView splashModule);

        Builder appComponent(AppComponent appComponent);

        SplashComponent build();

    }
}
