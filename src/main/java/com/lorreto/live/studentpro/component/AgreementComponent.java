/*
 * Declares how AgreementActivity gets its dependencies: a Builder takes an AppComponent and a
 * SplashView, and build() returns the component whose inject() fills in the activity.
 */
package com.lorreto.live.studentpro.component;

import com.lorreto.live.studentpro.contract.SplashView;
import com.lorreto.live.studentpro.mvp.ui.activity.AgreementActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * AgreementActivity 的依赖注入组件
 */
public interface AgreementComponent {


    void inject(AgreementActivity activity);

    interface Builder {

        Builder appComponent(AppComponent appComponent);

        Builder agreementModule(SplashView view);

        AgreementComponent build();
    }

}
