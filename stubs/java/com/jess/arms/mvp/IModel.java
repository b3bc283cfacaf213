// Stands in for the MVP framework's model interface (com.jess.arms.mvp.IModel).
package com.jess.arms.mvp;

public interface IModel {

    /**
     * Called when the owning presenter is destroyed.
     */
    void onDestroy();
}
