/*
 * Declares the injection contract for LiveMyMainFragment: a builder taking a TokenView and the app
 * component yields a component whose inject() accepts the fragment.
 */
package com.lorreto.live.studentpro.component;

import com.lorreto.live.studentpro.contract.TokenView;
import com.lorreto.live.studentpro.mvp.ui.fragment.LiveMyMainFragment;
import com.jess.arms.di.component.AppComponent;

/**
 * LiveMyMainFragment 的依赖注入组件
 */
public interface LiveMyMainComponent {

    void inject(LiveMyMainFragment fragment);

    interface Builder {
        Builder liveMyMainFragment(TokenView liveMyMainFragment);

        Builder appComponent(AppComponent appComponent);

        LiveMyMainComponent build();

    }
}
