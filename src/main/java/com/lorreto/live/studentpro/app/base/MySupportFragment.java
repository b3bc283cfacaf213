package com.lorreto.live.studentpro.app.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.ThirdViewUtil;

import butterknife.Unbinder;
import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.SupportFragmentDelegate;

/**
 * Base of the app's fragments: the framework's base fragment with its ButterKnife fields bound
 * from the created view, told when it becomes visible to the user (onSupportVisible), and able to
 * hold child pages in one container.
 */
public abstract class MySupportFragment<P extends IPresenter> extends BaseFragment<P> implements ISupportFragment {
    /**
     * The delegate learns the fragment's state only through the create, resume, pause and
     * hidden-change calls forwarded below.
     */
    private final SupportFragmentDelegate mDelegate = new SupportFragmentDelegate(this);
    private Unbinder mUnbinder;

    @Override
    public SupportFragmentDelegate getSupportDelegate() {
        return mDelegate;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passes the saved state on, so the delegate can restore its own pages after a restart.
        mDelegate.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Bound once the view exists; before this the fields are null.
        mUnbinder = ThirdViewUtil.bindTarget(this, view);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resume, pause and hidden changes are what the delegate uses to decide when
        // onSupportVisible and onSupportInvisible are called.
        mDelegate.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mDelegate.onPause();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mDelegate.onHiddenChanged(hidden);
    }

    /**
     * The bound views stay usable in the fragment's own onDestroy; they are released after it.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unbinder.EMPTY has nothing bound and is skipped. Clearing the field makes a second call
        // do nothing.
        if (mUnbinder != null && mUnbinder != Unbinder.EMPTY) {
            mUnbinder.unbind();
        }
        mUnbinder = null;
    }

    /**
     * These hooks are empty by default; subclasses override only the ones they need.
     */
    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
    }

    @Override
    public void onSupportVisible() {
    }

    @Override
    public void onSupportInvisible() {
    }

    /**
     * Adds all child pages to the container; only the one at showPosition is shown.
     */
    public void loadMultiFragments(int containerId, int showPosition, ISupportFragment... toFragments) {
        mDelegate.loadMultiFragments(containerId, showPosition, toFragments);
    }

    /**
     * Shows this child page and hides its siblings in the same container.
     */
    public void showHideFragment(ISupportFragment showFragment) {
        mDelegate.showHideFragment(showFragment);
    }

    /**
     * The child page of this class already added (for example after a restore), or null.
     */
    public <T extends ISupportFragment> T findChildFragment(Class<T> fragmentClass) {
        return mDelegate.findChildFragment(fragmentClass);
    }
}
