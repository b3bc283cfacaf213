// Stands in for the permissions library (com.tbruyelle.rxpermissions2.RxPermissions): asks Android for
// permissions through a headless fragment of the given activity or fragment and reports what
// Android answers, one Permission per name.
package com.tbruyelle.rxpermissions2;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class RxPermissions {
    static final String TAG = RxPermissions.class.getSimpleName();

    private final FragmentActivity mActivity;
    private final Fragment mFragment;

    public RxPermissions(@NonNull FragmentActivity activity) {
        this.mActivity = activity;
        this.mFragment = null;
    }

    public RxPermissions(@NonNull Fragment fragment) {
        this.mActivity = null;
        this.mFragment = fragment;
    }

    private Context context() {
        return mActivity != null ? mActivity : mFragment.getActivity();
    }

    private RxPermissionsFragment getRxPermissionsFragment() {
        FragmentManager fragmentManager = mActivity != null
                ? mActivity.getSupportFragmentManager() : mFragment.getChildFragmentManager();
        RxPermissionsFragment fragment = (RxPermissionsFragment) fragmentManager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new RxPermissionsFragment();
            fragmentManager.beginTransaction().add(fragment, TAG).commitNow();
        }
        return fragment;
    }

    public boolean isGranted(String permission) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                || ContextCompat.checkSelfPermission(context(), permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Asks for the permissions not yet granted, on subscription; emits one Permission for each
     * name, granted ones at once, the others when Android answers.
     */
    public Observable<Permission> requestEach(final String... permissions) {
        // Unlike the library, an empty list of names just completes instead of throwing
        // IllegalArgumentException, and a permission revoked by policy is requested rather than
        // answered at once as refused.
        return Observable.defer(() -> {
            RxPermissionsFragment fragment = getRxPermissionsFragment();
            List<Observable<Permission>> answers = new ArrayList<>(permissions.length);
            List<String> unrequested = new ArrayList<>();
            for (String permission : permissions) {
                if (isGranted(permission)) {
                    answers.add(Observable.just(new Permission(permission, true, false)));
                    continue;
                }
                PublishSubject<Permission> subject = fragment.getSubjectByPermission(permission);
                if (subject == null) {
                    unrequested.add(permission);
                    subject = PublishSubject.create();
                    fragment.setSubjectForPermission(permission, subject);
                }
                answers.add(subject);
            }
            if (!unrequested.isEmpty()) {
                fragment.requestPermissions(unrequested.toArray(new String[0]));
            }
            // Merged, so answers come in as Android gives them; the library concatenates them in
            // the order the names were given.
            return Observable.merge(answers);
        });
    }
}
