// Stands in for the MVP framework's view interface (com.jess.arms.mvp.IView): what every view
// offers its presenter.
package com.jess.arms.mvp;

public interface IView {

    /**
     * Shows the view's loading state; views without one leave it empty.
     */
    default void showLoading() {
    }

    /**
     * Hides the view's loading state.
     */
    default void hideLoading() {
    }
}
