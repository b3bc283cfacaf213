// Stands in for the fragment library's activity helper (me.yokeyword.fragmentation.SupportActivityDelegate):
// root fragments of an activity, shown and hidden in one container.
package me.yokeyword.fragmentation;

import androidx.fragment.app.FragmentActivity;

public class SupportActivityDelegate {
    private final FragmentActivity mActivity;

    public SupportActivityDelegate(FragmentActivity activity) {
        this.mActivity = activity;
    }

    public void loadRootFragment(int containerId, ISupportFragment toFragment) {
        FragmentTransactions.loadRootFragment(mActivity.getSupportFragmentManager(), containerId, toFragment);
    }

    public void loadMultiFragments(int containerId, int showPosition, ISupportFragment... toFragments) {
        FragmentTransactions.loadMultiFragments(mActivity.getSupportFragmentManager(), containerId, showPosition, toFragments);
    }

    public void showHideFragment(ISupportFragment showFragment) {
        FragmentTransactions.showHideFragment(mActivity.getSupportFragmentManager(), showFragment);
    }

    public <T extends ISupportFragment> T findFragment(Class<T> fragmentClass) {
        return FragmentTransactions.findFragment(mActivity.getSupportFragmentManager(), fragmentClass);
    }
}
