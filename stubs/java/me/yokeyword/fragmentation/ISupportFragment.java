// Stands in for the fragment library's fragment interface (me.yokeyword.fragmentation.ISupportFragment):
// a fragment that is told when it becomes visible to the user and when it stops being visible.
package me.yokeyword.fragmentation;

import android.os.Bundle;

public interface ISupportFragment {

    SupportFragmentDelegate getSupportDelegate();

    /**
     * Runs once, just before the first onSupportVisible.
     */
    void onLazyInitView(Bundle savedInstanceState);

    /**
     * Runs each time the fragment becomes visible: resumed, not hidden, and its parent visible.
     */
    void onSupportVisible();

    void onSupportInvisible();
}
