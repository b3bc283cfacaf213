/*
 * Declares how WaitingForClassFragment gets its dependencies: its Builder takes a LiveView and an
 * AppComponent, and build() returns the component whose inject() fills in the fragment.
 */
package com.lorreto.live.studentpro.component;

import com.lorreto.live.studentpro.contract.LiveView;
import com.lorreto.live.studentpro.mvp.ui.fragment.WaitingForClassFragment;
import com.jess.arms.di.component.AppComponent;

/**
 * WaitingForClassFragment 的依赖注入组件
 */
public interface WaitingForClassComponent {

    void inject(WaitingForClassFragment fragment);

    interface Builder {
        Builder waitingForClassModule(LiveView waitingForClassModule);

        Builder appComponent(AppComponent appComponent);

        WaitingForClassComponent build();

    }
}
