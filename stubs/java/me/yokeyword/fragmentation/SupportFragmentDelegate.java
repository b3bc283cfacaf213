// Stands in for the fragment library's fragment helper (me.yokeyword.fragmentation.SupportFragmentDelegate):
// child fragments shown and hidden in one container, and the visibility calls of ISupportFragment,
// driven by the fragment's lifecycle methods.
package me.yokeyword.fragmentation;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

public class SupportFragmentDelegate {
    private final ISupportFragment mSupportF;
    private final Fragment mFragment;
    private boolean mIsSupportVisible;
    private boolean mLazyInitDone;
    private Bundle mSaveInstanceState;

    public SupportFragmentDelegate(ISupportFragment support) {
        this.mSupportF = support;
        this.mFragment = (Fragment) support;
    }

    public void onCreate(Bundle savedInstanceState) {
        mSaveInstanceState = savedInstanceState;
    }

    public void onResume() {
        if (!mIsSupportVisible && !mFragment.isHidden() && isParentVisible()) {
            dispatchSupportVisible(true);
        }
    }

    public void onPause() {
        if (mIsSupportVisible) {
            dispatchSupportVisible(false);
        }
    }

    public void onHiddenChanged(boolean hidden) {
        if (!hidden && mFragment.isResumed() && isParentVisible()) {
            dispatchSupportVisible(true);
        } else if (hidden && mIsSupportVisible) {
            dispatchSupportVisible(false);
        }
    }

    public boolean isSupportVisible() {
        return mIsSupportVisible;
    }

    private boolean isParentVisible() {
        Fragment parent = mFragment.getParentFragment();
        if (parent == null) {
            return true;
        }
        if (parent instanceof ISupportFragment) {
            return ((ISupportFragment) parent).getSupportDelegate().isSupportVisible();
        }
        return !parent.isHidden();
    }

    private void dispatchSupportVisible(boolean visible) {
        if (mIsSupportVisible == visible) {
            return;
        }
        mIsSupportVisible = visible;
        if (visible) {
            if (!mLazyInitDone) {
                mLazyInitDone = true;
                mSupportF.onLazyInitView(mSaveInstanceState);
            }
            mSupportF.onSupportVisible();
        }
        // Children follow their parent: shown ones become visible with it, and all go with it.
        if (mFragment.isAdded()) {
            for (Fragment child : mFragment.getChildFragmentManager().getFragments()) {
                if (child instanceof ISupportFragment) {
                    SupportFragmentDelegate delegate = ((ISupportFragment) child).getSupportDelegate();
                    if (!visible) {
                        delegate.dispatchSupportVisible(false);
                    } else if (!child.isHidden() && child.isResumed()) {
                        delegate.dispatchSupportVisible(true);
                    }
                }
            }
        }
        if (!visible) {
            mSupportF.onSupportInvisible();
        }
    }

    public void loadMultiFragments(int containerId, int showPosition, ISupportFragment... toFragments) {
        FragmentTransactions.loadMultiFragments(mFragment.getChildFragmentManager(), containerId, showPosition, toFragments);
    }

    public void showHideFragment(ISupportFragment showFragment) {
        FragmentTransactions.showHideFragment(mFragment.getChildFragmentManager(), showFragment);
    }

    public <T extends ISupportFragment> T findChildFragment(Class<T> fragmentClass) {
        return FragmentTransactions.findFragment(mFragment.getChildFragmentManager(), fragmentClass);
    }
}
