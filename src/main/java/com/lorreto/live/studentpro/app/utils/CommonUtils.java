package com.lorreto.live.studentpro.app.utils;

/**
 * The same helpers as {@link ViewUtils} under the name some pages use; it adds nothing.
 */
public final class CommonUtils extends ViewUtils {

    private CommonUtils() {
    }
}
