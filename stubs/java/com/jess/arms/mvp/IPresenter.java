// Stands in for the MVP framework's presenter interface (com.jess.arms.mvp.IPresenter).
package com.jess.arms.mvp;

public interface IPresenter {

    /**
     * Called by the view's base class when the view is destroyed.
     */
    void onDestroy();
}
