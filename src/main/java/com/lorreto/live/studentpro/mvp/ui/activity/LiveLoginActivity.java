/*
 * Phone-and-code login screen: it checks the phone and SMS code, sends them as JSON bodies through
 * the injected presenter, and reacts to the presenter's answers through the AuthView methods.
 * After startCountDown is called, the code button stays locked for 60 seconds. An agreement
 * checkbox, saved in the "agreement" preferences, must be checked before a login request goes out.
 * When the server returns accounts, showRegister logs one in directly or opens an organization or
 * user picker. showLogin binds a push alias and, on success, fills UserSession, stores the token
 * and user JSON, and opens the main screen. initData creates the dialogs, and onDestroy releases
 * them along with the countdown subscription.
 */
package com.lorreto.live.studentpro.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.lorreto.live.studentpro.R;
import com.lorreto.live.studentpro.app.base.MyBaseActivity;
import com.lorreto.live.studentpro.app.common.UserSession;
import com.lorreto.live.studentpro.app.data.entity.LoginEntity;
import com.lorreto.live.studentpro.app.data.entity.UserEntity;
import com.lorreto.live.studentpro.app.utils.ActivityUtils;
import com.lorreto.live.studentpro.app.utils.RegexUtils;
import com.lorreto.live.studentpro.app.utils.SpUtils;
import com.lorreto.live.studentpro.app.utils.UserInfoUtils;
import com.lorreto.live.studentpro.app.utils.ViewUtils;
import com.lorreto.live.studentpro.app.view.AgreementDialog;
import com.lorreto.live.studentpro.app.view.LoadingDialog;
import com.lorreto.live.studentpro.app.widget.ClearEditText;
import com.lorreto.live.studentpro.contract.AuthView;
import com.lorreto.live.studentpro.component.DaggerLiveLoginComponent;
import com.lorreto.live.studentpro.mvp.presenter.LiveLoginPresenter;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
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
public class LiveLoginActivity extends MyBaseActivity<LiveLoginPresenter> implements AuthView, AgreementDialog.OnAgreementListener {
    @BindView(R.id.login_logo_img)
    ImageView loginLogoImg;   //登录头像
    @BindView(R.id.login_phone_edit)
    ClearEditText loginPhoneEdit;   //登录手机号
    @BindView(R.id.login_code_edit)
    ClearEditText loginCodeEdit;     //登录验证码
    @BindView(R.id.verification_code)
    Button verificationCode;    //验证码
    @BindView(R.id.live_login_but)
    Button liveLoginBut;  //登陆
    @BindView(R.id.wechat_login_code_img)
    ImageView wechatLoginCodeImg;  //微信登录

    @BindView(R.id.agreement_img_check)
    ImageView agreementImgCheck;
    @BindView(R.id.agreement_txt)
    TextView agreementTxt;
    @BindView(R.id.agreement_view)
    LinearLayout agreementView;

    @Inject
    Gson gson;

    /**
     * Shown automatically only when no agreement choice has been stored yet; this activity is its
     * listener and receives the user's choice through setAgreementChecked.
     */
    private AgreementDialog agreementDialog;

    /**
     * Created in initData, so the field is null before then; showLoading and hideLoading show and
     * hide it.
     */
    private LoadingDialog loadingDialog;

    /**
     * Holds the countdown subscription taken in onSubscribe so that onDestroy can release it; it
     * stays null until a countdown has started.
     */
    private Disposable disposable;
    /**
     * True from subscription until the countdown completes or fails; while it is true, taps on the
     * code button are ignored.
     */
    private boolean isCountingDown;
    /**
     * Time of the last back press that showed the exit tip. Starting at 0 means the first press
     * always shows the tip.
     */
    private long lastBackPressTime = 0;

    /**
     * 0 means no choice has been stored and the agreement dialog opens, 1 means unchecked, 2 means
     * checked. Only 2 lets a login request be sent.
     */
    private int agreementState;

    /**
     * Hides loading and passes the subscription and the agreement dialog to ViewUtils.hide before
     * their fields are cleared. super.onDestroy runs last.
     */
    @Override
    protected void onDestroy() {
        hideLoading();
        ViewUtils.hide(disposable);
        disposable = null;
        ViewUtils.hide(agreementDialog);
        agreementDialog = null;
        ActivityUtils.releaseWindow(getWindow());
        loadingDialog = null;
        gson = null;
        super.onDestroy();
    }

    /**
     * Left empty: status codes from the presenter change nothing on this screen.
     */
    @Override
    public void showStatus(int error) {
    }

    /**
     * Picks the account to log in from the login response. A non-empty last-login customer id
     * wins; otherwise a single account is used directly; otherwise a picker opens. If there is no
     * last-login id and the list is null or empty, nothing happens here.
     */
    @Override
    public void showRegister(LoginEntity loginEntity) {
        ArrayList<UserEntity> data = loginEntity.getCustomerBean();
        if (!TextUtils.isEmpty(loginEntity.getLastloginCustomerId())) {
            // The last-used account id goes straight to the presenter, and no picker is shown.
            mPresenter.chooseUserLogin(loginEntity.getLastloginCustomerId());
        } else {
            if (data != null && data.size() > 0) {
                if (data.size() == 1) {
                    // With exactly one account, its customer id is turned into a string for the
                    // presenter.
                    mPresenter.chooseUserLogin(data.get(0).getCustomerId() + "");
                } else {
                    // Turns true as soon as any account's organization id differs from the
                    // first one. Ids 3,3,5 give true and open the organization picker; 3,3,3 give
                    // false and open the user picker.
                    boolean multipleOrganizations = false;
                    int firstOrganizationId = data.get(0).getOrganizationId();
                    for (int i = 1; i < data.size(); i++) {
                        if (firstOrganizationId != data.get(i).getOrganizationId()) {
                            multipleOrganizations = true;
                            break;
                        }
                    }
                    Intent intent;
                    if (multipleOrganizations) {
                        intent = new Intent(LiveLoginActivity.this, SelectOrganizationActivity.class);
                    } else {
                        intent = new Intent(LiveLoginActivity.this, SelectUserActivity.class);
                        // All accounts share this organization; the student page lists its students.
                        intent.putExtra("organizationId", firstOrganizationId);
                    }
                    // The trimmed phone is passed on. Loading is hidden only on this branch; the
                    // chooseUserLogin branches leave it as it is.
                    intent.putExtra("phone", loginPhoneEdit.getText().toString().trim());
                    ArmsUtils.startActivity(intent);
                    hideLoading();
                }
            }
        }
    }

    /**
     * Shows loading while the push alias "S_" plus the customer id is registered under the
     * "customerIdList" type; the callback hides loading again. The session is filled, the
     * credentials are stored and the main screen opens only when the alias succeeds. On failure a
     * toast asks the user to log in again, and nothing is stored.
     */
    @Override
    public void showLogin(LoginEntity loginEntity) {
        showLoading();
        PushAgent.getInstance(getApplicationContext()).setAlias("S_" + loginEntity.getCustomerId(), "customerIdList", new UTrack.ICallBack() {
            @Override
            public void onMessage(boolean success, String message) {
                hideLoading();
                if (success) {
                    UserSession.token = loginEntity.getToken();
                    UserSession.userId = loginEntity.getCustomerId();
                    UserSession.accountName = loginEntity.getAccountName();
                    UserSession.headPortrait = loginEntity.getHeadPortrait();
                    UserSession.organizationName = loginEntity.getOrganizationName();
                    UserSession.organizationId = loginEntity.getOrganizationId();
                    UserSession.customerName = loginEntity.getCustomerName();
                    UserSession.sex = loginEntity.getSex();
                    UserSession.refreshed = false;
                    // Besides the in-memory UserSession, the token and the whole entity as JSON
                    // are saved through UserInfoUtils.
                    UserInfoUtils.getDefaultInstance().putString("token", loginEntity.getToken());
                    UserInfoUtils.getDefaultInstance().putString("userInfo", gson.toJson(loginEntity));
                    ArmsUtils.startActivity(LiveMainActivity.class);
                } else {
                    ArmsUtils.makeText(getApplicationContext(), "绑定别名失败，请重新登录！");
                }
            }
        });

    }


    /**
     * On each finger-down, hides the soft keyboard when an EditText has focus and the touch falls
     * outside it. The event is still dispatched as usual, so the tap also reaches its target.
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

    /**
     * Press twice to exit. A press more than 2000 ms after the last tip shows the tip again and
     * records its time; a press within 2000 ms exits the app. For example, presses at 10000 and
     * 11500 ms exit, while presses at 10000 and 12500 ms show the tip twice.
     */
    @Override
    public void onBackPressed() {
        long l = System.currentTimeMillis();
        if (l - this.lastBackPressTime > 2000) {
            ArmsUtils.makeText(getApplicationContext(), ArmsUtils.getString(this, R.string.exit_app_tip));
            this.lastBackPressTime = l;
        } else {
            ArmsUtils.exitApp();
        }
    }

    /**
     * Callback from AgreementDialog: true becomes 2 and false becomes 1. The value is saved under
     * "isAgreement" and the checkbox icon is refreshed.
     */
    @Override
    public void setAgreementChecked(boolean isChecked) {
        agreementState = isChecked ? 2 : 1;
        SpUtils.getInstance("agreement").putIntDefault("isAgreement", agreementState);
        updateAgreementCheck();
    }

    @Override
    public void showLoading() {
        ViewUtils.show(loadingDialog);
    }

    /**
     * Any state other than 2, including 0, shows the unchecked icon.
     */
    private void updateAgreementCheck() {
        agreementImgCheck.setImageResource(agreementState == 2 ? R.drawable.agreement_checked : R.drawable.agreement_unchecked);
    }

    /**
     * After isPhoneValid passes, posts the phone as typed (not trimmed) in a {"phone": ...} body
     * to the presenter's sendSms. The countdown is not started here.
     */
    private void sendValidCode() {
        if (!isPhoneValid()) {
            return;
        }
        String phone = loginPhoneEdit.getText().toString();

        Map<String, String> map = new HashMap<>();
        map.put("phone", phone);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), gson.toJson(map));
        mPresenter.sendSms(body);
    }

    /**
     * Shows a toast and returns false when the phone is empty or RegexUtils rejects it. The text
     * is not trimmed, so any surrounding spaces reach the regex as typed.
     */
    private boolean isPhoneValid() {
        String phone = loginPhoneEdit.getText().toString();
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
    public void hideLoading() {
        ViewUtils.hide(loadingDialog);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_live_login;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerLiveLoginComponent.builder()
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

        // Both dialogs are created here, so showLoading, hideLoading and the agreement flow act on
        // them only once initData has run.
        loadingDialog = new LoadingDialog(LiveLoginActivity.this);
        loadingDialog.initDialog();

        agreementDialog = new AgreementDialog(this, 0f, Gravity.CENTER);
        agreementDialog.initDialog();
        agreementDialog.setListener(this);

        // Reads the stored agreement choice, which is 0 when nothing is stored; only in that case
        // does the dialog open by itself.
        agreementState = SpUtils.getInstance("agreement").getInt("isAgreement", 0);
        updateAgreementCheck();
        if (agreementState == 0) {
            ViewUtils.show(agreementDialog);
        }
        // Tapping the row switches the state to 1 if it was 2, and to 2 otherwise (so 0 becomes
        // 2). The new state is saved the same way as in setAgreementChecked.
        agreementView.setOnClickListener(v -> {
            agreementState = agreementState == 2 ? 1 : 2;
            SpUtils.getInstance("agreement").putIntDefault("isAgreement", agreementState);
            updateAgreementCheck();
        });
        // Lays two clickable ranges over the layout's own agreement text: characters 7 to 12 (13
        // is exclusive) and 14 to the end. These offsets fit only that text; a different string
        // moves the links.
        String agreementText = agreementTxt.getText().toString();
        SpannableString sp = new SpannableString(agreementText);
        sp.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Repeat taps inside ViewUtils' fast-click window are dropped, so the agreement
                // page opens only once.
                if (ViewUtils.isFastClick()) return;

                Intent intent = new Intent(LiveLoginActivity.this, AgreementActivity.class);
                intent.putExtra("title", "服务协议");
                intent.putExtra("url", "http://www.agreements.example/service_contract.html");
                ArmsUtils.startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Both links are drawn in color_662882 and underlined.
                ds.setColor(LiveLoginActivity.this.getResources().getColor(R.color.color_662882));
                ds.setUnderlineText(true);      //设置是否有下划线
            }
        }, 7, 13, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        sp.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (ViewUtils.isFastClick()) return;

                Intent intent = new Intent(LiveLoginActivity.this, AgreementActivity.class);
                intent.putExtra("title", "隐私政策");
                intent.putExtra("url", "http://www.agreements.example/privacy_policy.html");
                ArmsUtils.startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(LiveLoginActivity.this.getResources().getColor(R.color.color_662882));
                ds.setUnderlineText(true);      //设置是否有下划线
            }
        }, 14, agreementText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        agreementTxt.setMovementMethod(LinkMovementMethod.getInstance());//解决超链接不跳转问题
        agreementTxt.setHighlightColor(Color.TRANSPARENT); //设置点击后的颜色为透明，否则会一直出现高亮
        agreementTxt.setText(sp);

        // The code button does nothing while a countdown runs or on a fast repeat tap.
        verificationCode.setOnClickListener(v -> {
            if (isCountingDown || ViewUtils.isFastClick()) return;
            sendValidCode();
        });
        // This image only shows the login_wechat_tip toast; no login request is made.
        wechatLoginCodeImg.setOnClickListener(v -> {
            if (ViewUtils.isFastClick()) return;
            ArmsUtils.makeText(getApplicationContext(), getString(R.string.login_wechat_tip));
        });
        // Checks run in this order: agreement checked, phone not empty, phone accepted by
        // RegexUtils, code not empty. The first failure shows a toast and stops. Otherwise
        // {"phone","validCode"} is sent, untrimmed, to loginByPhone.
        liveLoginBut.setOnClickListener(v -> {
            if (ViewUtils.isFastClick()) return;
            String phone = loginPhoneEdit.getText().toString();

            if (agreementState != 2) {
                ArmsUtils.makeText(getApplicationContext(), "请勾选同意后在登录");
                return;
            }

            if (TextUtils.isEmpty(phone)) {
                //如果为空
                ArmsUtils.makeText(getApplicationContext(), getString(R.string.login_phone_empty));
                return;
            } else if (!RegexUtils.isPhoneNumber(phone)) {
                //正则手机号
                ArmsUtils.makeText(getApplicationContext(), getString(R.string.login_phone_error));
                return;
            }
            String code = loginCodeEdit.getText().toString();
            if (TextUtils.isEmpty(code)) {
                ArmsUtils.makeText(getApplicationContext(), getString(R.string.login_code_empty));
                return;
            }

            Map<String, String> map = new HashMap<>();
            map.put("phone", phone);
            map.put("validCode", code);
            RequestBody body = RequestBody.create(MediaType.parse("application/json"), gson.toJson(map));
            mPresenter.loginByPhone(body);
        });
    }

    /**
     * interval emits 0, 1, 2 and so on, starting at once. take(61) stops after 0 to 60, and map
     * turns these into 60 down to 0. The button therefore reads 60秒 at first and 0秒 after 60 s,
     * and then onComplete restores its background and text.
     */
    @Override
    public void startCountDown() {
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(61)
                .map(aLong -> 60 - aLong)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    isCountingDown = true;
                    verificationCode.setBackgroundResource(R.drawable.code_button_counting_bg);
                })
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Kept so that onDestroy can stop the ticks.
                        disposable = d;
                    }

                    @Override
                    public void onNext(@NonNull Long aLong) {
                        verificationCode.setText(aLong + "秒");
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // On error only the lock is released; the button keeps its counting
                        // background and the last number shown.
                        isCountingDown = false;
                    }

                    @Override
                    public void onComplete() {
                        verificationCode.setBackgroundResource(R.drawable.code_button_bg);
                        verificationCode.setText("获取验证码");
                        isCountingDown = false;
                    }
                });
    }

    /**
     * Returns true only when v is an EditText and the raw screen point lies outside its on-screen
     * bounds. Points on an edge count as outside because the comparisons are strict. A null or
     * non-EditText focus gives false, so the keyboard is left alone.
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
}
