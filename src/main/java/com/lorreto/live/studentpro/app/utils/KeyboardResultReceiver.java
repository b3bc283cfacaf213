/*
 * Receives the soft keyboard's result and calls ActivityUtils.toggleSoftInput when the keyboard
 * ended up hidden.
 */
package com.lorreto.live.studentpro.app.utils;

import android.os.Bundle;
import android.os.ResultReceiver;
import android.view.inputmethod.InputMethodManager;

final class KeyboardResultReceiver extends ResultReceiver {

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        if (resultCode == InputMethodManager.RESULT_UNCHANGED_HIDDEN
                || resultCode == InputMethodManager.RESULT_HIDDEN) {
            ActivityUtils.toggleSoftInput();
        }
    }

    /**
     * A null Handler makes onReceiveResult run on whatever thread sends the result.
     */
    protected KeyboardResultReceiver() {
        super(null);
    }
}
