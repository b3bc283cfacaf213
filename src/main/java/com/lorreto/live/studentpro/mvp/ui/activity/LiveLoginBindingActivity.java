/*
 * Second login screen that takes a phone and an SMS code, sends them as JSON through the injected
 * presenter, and closes itself once onLoginSuccess is called. The code button sends the SMS
 * request; startCountDown then locks the button for 60 seconds. The back row simply finishes.
 * Unlike LiveLoginActivity, this screen has no agreement check, no account choice and no push
 * alias: a successful login fills UserSession, stores the token and user JSON, and finishes this
 * screen.
 */
package com.lorreto.live.studentpro.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.lorreto.live.studentpro.R;
import com.lorreto.live.studentpro.app.base.MyBaseActivity;
import com.lorreto.live.studentpro.app.common.UserSession;
import com.lorreto.live.studentpro.app.data.entity.LoginEntity;
import com.lorreto.live.studentpro.app.utils.ActivityUtils;
import com.lorreto.live.studentpro.app.utils.RegexUtils;
import com.lorreto.live.studentpro.app.utils.UserInfoUtils;
import com.lorreto.live.studentpro.app.utils.ViewUtils;
import com.lorreto.live.studentpro.app.view.LoadingDialog;
import com.lorreto.live.studentpro.app.widget.ClearEditText;
import com.lorreto.live.studentpro.contract.LoginResultView;
import com.lorreto.live.studentpro.component.DaggerLiveLoginBindingComponent;
import com.lorreto.live.studentpro.mvp.presenter.LiveLoginBindingPresenter;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * ================================================
 * Function: 直播课登录页
 * ================================================
 */
public class LiveLoginBindingActivity extends MyBaseActivity<LiveLoginBindingPresenter> implements LoginResultView {
    @BindView(R.id.next_login_back_view)
    LinearLayout nextLoginBackView;   //登陆返回
    @BindView(R.id.next_login_phone_edit)
    ClearEditText nextLoginPhoneEdit;   //登录手机号
    @BindView(R.id.next_login_code_edit)
    ClearEditText nextLoginCodeEdit;     //登录验证码
    @BindView(R.id.next_verification_code)
    Button nextVerificationCode;    //验证码
    @BindView(R.id.next_live_login_but)
    Button nextLiveLoginBut;  //下一步

    @Inject
    Gson gson;

    private LoadingDialog loadingDialog;
    /**
     * Countdown subscription, set in onSubscribe and released in onDestroy.
     */
    private Disposable disposable;
    /**
     * While true, taps on the code button are ignored.
     */
    private boolean isCountingDown;

    /**
     * Hides loading and passes the subscription to ViewUtils.hide before dropping the references.
     * super.onDestroy is called last.
     */
    @Override
    protected void onDestroy() {
        hideLoading();
        ViewUtils.hide(disposable);
        disposable = null;
        ActivityUtils.releaseWindow(getWindow());
        loadingDialog = null;
        gson = null;
        super.onDestroy();
    }

    /**
     * Fills the in-memory UserSession from the response, saves the token and the entity as JSON,
     * then finishes this screen.
     */
    @Override
    public void onLoginSuccess(LoginEntity loginEntity) {
        UserSession.token = loginEntity.getToken();
        UserSession.userId = loginEntity.getCustomerId();
        UserSession.accountName = loginEntity.getAccountName();
        UserSession.headPortrait = loginEntity.getHeadPortrait();
        UserSession.organizationName = loginEntity.getOrganizationName();
        UserSession.organizationId = loginEntity.getOrganizationId();
        UserSession.customerName = loginEntity.getCustomerName();
        UserSession.sex = loginEntity.getSex();
        UserSession.refreshed = false;
        UserInfoUtils.getDefaultInstance().putString("token", loginEntity.getToken());
        UserInfoUtils.getDefaultInstance().putString("userInfo", gson.toJson(loginEntity));

        finish();
    }


    /**
     * Hides the soft keyboard on a finger-down outside the focused EditText; dispatch then
     * continues unchanged.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isTouchOutsideEditText(v, ev)) {
                ActivityUtils.hideSoftInput(this);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void showLoading() {
        ViewUtils.show(loadingDialog);
    }

    @Override
    public void hideLoading() {
        ViewUtils.hide(loadingDialog);
    }

    /**
     * Sends the untrimmed phone as {"phone": ...} to sendSms. The countdown starts only when
     * startCountDown is called.
     */
    private void sendValidCode() {
        if (!isPhoneValid()) {
            return;
        }
        String phone = nextLoginPhoneEdit.getText().toString();

        Map<String, String> map = new HashMap<>();
        map.put("phone", phone);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), gson.toJson(map));
        mPresenter.sendSms(body);
    }

    /**
     * Returns false with a toast when the phone is empty or RegexUtils rejects it; the untrimmed
     * text is what gets checked.
     */
    private boolean isPhoneValid() {
        String phone = nextLoginPhoneEdit.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            ArmsUtils.makeText(getApplicationContext(), getString(R.string.login_phone_empty));
            return false;
        }
        if (!RegexUtils.isPhoneNumber(phone)) {
            ArmsUtils.makeText(getApplicationContext(), getString(R.string.login_phone_error));
            return false;
        }
        return true;
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_live_login_binding;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerLiveLoginBindingComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // Status bar setup: white background, dark icons, and content kept clear of the system
        // bars.
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true, 0.2f)
                .statusBarColor(R.color.white_bar)
                .init();

        // Created here, so showLoading and hideLoading act on it only once initData has run.
        loadingDialog = new LoadingDialog(LiveLoginBindingActivity.this);

        loadingDialog.initDialog();

        // Does nothing while counting down or on a fast repeat tap.
        nextVerificationCode.setOnClickListener(v -> {
            if (isCountingDown || ViewUtils.isFastClick()) return;
            sendValidCode();
        });

        // The back row just finishes; nothing is stored.
        nextLoginBackView.setOnClickListener(view -> {
            if (ViewUtils.isFastClick()) return;
            finish();
        });

        // Same checks as the main login but without the agreement: phone not empty, phone valid,
        // code not empty. Then {"phone","validCode"} goes, untrimmed, to the presenter's login.
        nextLiveLoginBut.setOnClickListener(v -> {
            if (ViewUtils.isFastClick()) return;
            String phone = nextLoginPhoneEdit.getText().toString();
            if (TextUtils.isEmpty(phone)) {
                //如果为空
                ArmsUtils.makeText(getApplicationContext(), getString(R.string.login_phone_empty));
                return;
            } else if (!RegexUtils.isPhoneNumber(phone)) {
                //正则手机号
                ArmsUtils.makeText(getApplicationContext(), getString(R.string.login_phone_error));
                return;
            }
            String code = nextLoginCodeEdit.getText().toString();
            if (TextUtils.isEmpty(code)) {
                ArmsUtils.makeText(getApplicationContext(), getString(R.string.login_code_empty));
                return;
            }

            //登录接口
            Map<String, String> map = new HashMap<>();
            map.put("phone", phone);
            map.put("validCode", code);
            RequestBody body = RequestBody.create(MediaType.parse("application/json"), gson.toJson(map));
            mPresenter.login(body);
        });
    }

    /**
     * Ticks once a second, starting at once. take(61) and 60 - n give 60 down to 0 on the main
     * thread, so the count spans 60 seconds before onComplete restores the button.
     */
    @Override
    public void startCountDown() {
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(61)
                .map(aLong -> 60 - aLong)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    isCountingDown = true;
                    nextVerificationCode.setBackgroundResource(R.drawable.code_button_counting_bg);
                })
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(@NonNull Long aLong) {
                        nextVerificationCode.setText(aLong + "秒");
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Only the lock is released; the text and background stay as the last tick
                        // left them.
                        isCountingDown = false;
                    }

                    @Override
                    public void onComplete() {
                        nextVerificationCode.setBackgroundResource(R.drawable.code_button_bg);
                        nextVerificationCode.setText("获取验证码");
                        isCountingDown = false;
                    }
                });
    }

    /**
     * True only when the focus is an EditText whose screen bounds, edges excluded, do not contain
     * the raw touch point. A null or other focus gives false.
     */
    private boolean isTouchOutsideEditText(View v, MotionEvent event) {
        if (v instanceof EditText) {
            int[] loc = {0, 0};
            v.getLocationOnScreen(loc);
            int left = loc[0];
            int top = loc[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            return !(event.getRawX() > left && event.getRawX() < right
                    && event.getRawY() > top && event.getRawY() < bottom);
        }
        return false;
    }

    /**
     * Empty: status codes change nothing on this screen.
     */
    @Override
    public void showStatus(int error) {
    }
}
