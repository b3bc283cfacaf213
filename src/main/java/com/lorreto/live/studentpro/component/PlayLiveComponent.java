/*
 * Declares how PlayLiveActivity gets its dependencies: its Builder takes a StatusView and an
 * AppComponent, and build() returns the component whose inject() fills in the activity.
 */
package com.lorreto.live.studentpro.component;

import com.lorreto.live.studentpro.contract.StatusView;
import com.lorreto.live.studentpro.mvp.ui.activity.PlayLiveActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * PlayLiveActivity 的依赖注入组件
 */
public interface PlayLiveComponent {

    void inject(PlayLiveActivity activity);

    interface Builder {
        Builder playLiveModule(StatusView playLiveModule);

        Builder appComponent(AppComponent appComponent);

        PlayLiveComponent build();

    }
}
