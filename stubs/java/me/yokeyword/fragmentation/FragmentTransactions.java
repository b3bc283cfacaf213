// Part of the stand-in for the fragment library (me.yokeyword.fragmentation): the fragment
// transactions shared by the activity and fragment delegates.
package me.yokeyword.fragmentation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

final class FragmentTransactions {

    private FragmentTransactions() {
    }

    /**
     * Adds the fragments into the container, each tagged with its class name; only the one at
     * showPosition stays shown.
     */
    static void loadMultiFragments(FragmentManager fragmentManager, int containerId, int showPosition,
                                   ISupportFragment... fragments) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            Fragment fragment = (Fragment) fragments[i];
            transaction.add(containerId, fragment, fragment.getClass().getName());
            if (i != showPosition) {
                transaction.hide(fragment);
            }
        }
        transaction.commitNow();
    }

    static void loadRootFragment(FragmentManager fragmentManager, int containerId, ISupportFragment toFragment) {
        loadMultiFragments(fragmentManager, containerId, 0, toFragment);
    }

    /**
     * Shows the given fragment and hides every other support fragment of the same manager.
     */
    static void showHideFragment(FragmentManager fragmentManager, ISupportFragment showFragment) {
        Fragment show = (Fragment) showFragment;
        FragmentTransaction transaction = fragmentManager.beginTransaction().show(show);
        for (Fragment fragment : fragmentManager.getFragments()) {
            if (fragment != show && fragment instanceof ISupportFragment && !fragment.isHidden()) {
                transaction.hide(fragment);
            }
        }
        transaction.commitAllowingStateLoss();
    }

    @SuppressWarnings("unchecked")
    static <T extends ISupportFragment> T findFragment(FragmentManager fragmentManager, Class<T> fragmentClass) {
        return (T) fragmentManager.findFragmentByTag(fragmentClass.getName());
    }
}
