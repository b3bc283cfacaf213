// Stands in for the MVP framework's permission helper (com.jess.arms.utils.PermissionUtil): asks for
// the permissions not yet granted and reports the outcome through RequestPermission.
package com.jess.arms.utils;

import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public final class PermissionUtil {

    private PermissionUtil() {
    }

    public interface RequestPermission {
        /**
         * Every permission is granted.
         */
        void onRequestPermissionSuccess();

        /**
         * Some permissions were refused; Android may ask for them again.
         */
        void onRequestPermissionFailure(List<String> permissions);

        /**
         * Some permissions were refused with "don't ask again"; only the settings can grant them.
         */
        void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions);
    }

    public static void requestPermission(final RequestPermission requestPermission, RxPermissions rxPermissions,
                                         RxErrorHandler errorHandler, String... permissions) {
        List<String> needRequest = new ArrayList<>();
        for (String permission : permissions) {
            if (!rxPermissions.isGranted(permission)) {
                needRequest.add(permission);
            }
        }
        if (needRequest.isEmpty()) {
            requestPermission.onRequestPermissionSuccess();
            return;
        }
        rxPermissions.requestEach(needRequest.toArray(new String[0]))
                .buffer(needRequest.size())
                .subscribe(new ErrorHandleSubscriber<List<Permission>>(errorHandler) {
                    @Override
                    public void onNext(List<Permission> results) {
                        List<String> failure = new ArrayList<>();
                        List<String> askNeverAgain = new ArrayList<>();
                        for (Permission p : results) {
                            if (!p.granted) {
                                if (p.shouldShowRequestPermissionRationale) {
                                    failure.add(p.name);
                                } else {
                                    askNeverAgain.add(p.name);
                                }
                            }
                        }
                        // One answer per request: a plain refusal first, then a refusal for good.
                        if (!failure.isEmpty()) {
                            requestPermission.onRequestPermissionFailure(failure);
                        } else if (!askNeverAgain.isEmpty()) {
                            requestPermission.onRequestPermissionFailureWithAskNeverAgain(askNeverAgain);
                        } else {
                            requestPermission.onRequestPermissionSuccess();
                        }
                    }
                });
    }
}
