/*
 * Shows the launch image, asks for the configured permissions, then opens the main screen whether
 * or not they were granted. The path runs from initData, through a 300 ms post and
 * requestPermissions, to navigateToMain. navigateToMain waits on an RxJava timer, then starts
 * LiveMainActivity with three extras copied from this activity's intent. The timer's Disposable is
 * kept so that a later call, or onDestroy, can cancel a launch that has not happened yet.
 */
package com.lorreto.live.studentpro.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.lorreto.live.studentpro.R;
import com.lorreto.live.studentpro.component.SplashComponent;
import com.lorreto.live.studentpro.component.SplashComponentImpl;
import com.lorreto.live.studentpro.app.config.PermissionConfig;
import com.lorreto.live.studentpro.app.base.MyBaseActivity;
import com.lorreto.live.studentpro.app.utils.ViewUtils;
import com.lorreto.live.studentpro.contract.RegisterView;
import com.lorreto.live.studentpro.mvp.presenter.SplashActivityPresenter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.PermissionUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 启动页：申请权限后延时进入主页面
 */
public class SplashActivity extends MyBaseActivity<SplashActivityPresenter> implements RegisterView {
    @BindView(R.id.splash_img)
    ImageView splashImg;
    private Disposable subscription;
    private RxPermissions permissions;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        SplashComponent.Builder builder = SplashComponentImpl.builder();
        builder.appComponent(appComponent);
        builder.splashModule(this);
        builder.build().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        //如果在启动页不想正常走流程以通知栏点击时为例
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        // Created during setup and kept in a field, so the delayed request can reuse it.
        permissions = new RxPermissions(this);
        // The 300 ms delay is posted on the image view, so the request starts on the main thread.
        splashImg.postDelayed(() -> {
            // A splash destroyed in the meantime asks for nothing.
            if (!isDestroyed()) {
                requestPermissions();
            }
        }, 300);
    }

    private void requestPermissions() {
        // All three outcomes call navigateToMain(1000), so a refusal only adds a toast before the
        // same one-second wait.
        PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                navigateToMain(1000);
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> list) {
                ArmsUtils.makeText(getApplicationContext(), "权限已拒绝，功能将无法使用");
                navigateToMain(1000);
            }

            @Override
            public void onRequestPermissionFailure(List<String> list) {
                ArmsUtils.makeText(getApplicationContext(), "权限已拒绝，功能将无法使用");
                navigateToMain(1000);
            }
        }, permissions, null, PermissionConfig.PERMISSIONS);
    }

    public void navigateToMain(long time) {
        // Disposes any earlier timer first, so repeated calls cannot start the main screen twice.
        ViewUtils.dispose(subscription);
        // The timer counts on the io scheduler and the launch runs on the main thread; for
        // example, 1000 means a one-second wait.
        subscription = Observable.timer(time, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    Intent intent = getIntent();
                    Intent i = new Intent(this, LiveMainActivity.class);
                    if (intent != null) {
                        i.putExtra("activityName", intent.getStringExtra("activityName"));
                        // tabIndex falls back to -1 when the incoming intent lacks it. Missing
                        // string extras are copied as null.
                        i.putExtra("tabIndex", intent.getIntExtra("tabIndex", -1));
                        i.putExtra("custom", intent.getStringExtra("custom"));
                    }
                    ArmsUtils.startActivity(i);
                }, throwable -> throwable.printStackTrace());
    }

    @Override
    protected void onDestroy() {
        // Disposing here cancels a launch still waiting if the splash is destroyed during the
        // delay.
        ViewUtils.dispose(subscription);
        subscription = null;
        permissions = null;
        super.onDestroy();
    }

    /***********************************************以下方法都是mvp层的自动标示方法*******************************************************/
    @Override
    public void showStatus(int status) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_splash;
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }
}
