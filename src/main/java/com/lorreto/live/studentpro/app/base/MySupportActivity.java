package com.lorreto.live.studentpro.app.base;

import com.jess.arms.mvp.IPresenter;

import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.SupportActivityDelegate;

/**
 * Base of the activities that hold pages as root fragments in one container and switch between
 * them by showing one and hiding the others.
 */
public abstract class MySupportActivity<P extends IPresenter> extends MyBaseActivity<P> {
    /**
     * Created with the activity. Every page call below is forwarded to it.
     */
    private final SupportActivityDelegate mDelegate = new SupportActivityDelegate(this);

    /**
     * Puts toFragment into the container as its only root page.
     */
    public void loadRootFragment(int containerId, ISupportFragment toFragment) {
        mDelegate.loadRootFragment(containerId, toFragment);
    }

    /**
     * Adds all pages to the container; only the one at showPosition is shown.
     */
    public void loadMultiFragments(int containerId, int showPosition, ISupportFragment... toFragments) {
        mDelegate.loadMultiFragments(containerId, showPosition, toFragments);
    }

    /**
     * Shows this page and hides the other pages of the same container.
     */
    public void showHideFragment(ISupportFragment showFragment) {
        mDelegate.showHideFragment(showFragment);
    }

    /**
     * The root fragment of this class already added (for example after a restore), or null.
     */
    public <T extends ISupportFragment> T findFragment(Class<T> fragmentClass) {
        return mDelegate.findFragment(fragmentClass);
    }
}
