// Stands in for the MVP framework's view binding helper (com.jess.arms.utils.ThirdViewUtil): binds
// the target's ButterKnife fields from the given view.
package com.jess.arms.utils;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public final class ThirdViewUtil {

    private ThirdViewUtil() {
    }

    public static Unbinder bindTarget(Object target, View view) {
        return ButterKnife.bind(target, view);
    }
}
