package com.lorreto.live.studentpro.app.base;

import com.jess.arms.mvp.IView;

/**
 * What every screen of the app offers its presenter: the loading state from IView, and the
 * status code of a request that did not succeed.
 */
public interface BaseView extends IView {

    /**
     * A request came back with this non-success status code.
     */
    void showStatus(int status);

    /**
     * Ends the loading state; the same as hideLoading.
     */
    default void dismissLoading() {
        // Screens only need to implement hideLoading; this forwards to it.
        hideLoading();
    }
}
