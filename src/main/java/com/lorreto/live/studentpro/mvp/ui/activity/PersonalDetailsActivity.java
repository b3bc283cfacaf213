/*
 * Profile edit screen. It fills the name, phone and sex fields from UserSession, lets the user
 * pick sex from a two-item dialog, and sends the three values with the user id through the
 * presenter's updateProfile. The presenter reports success through onDetailsSaved, which copies
 * the values into UserSession and into the stored userInfo JSON, and reports failure through
 * showStatus. The sex field is shared by the picker, the label, the request and the saved session.
 */
package com.lorreto.live.studentpro.mvp.ui.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.lorreto.live.studentpro.R;
import com.lorreto.live.studentpro.app.base.MyBaseActivity;
import com.lorreto.live.studentpro.app.common.UserSession;
import com.lorreto.live.studentpro.app.utils.UserInfoUtils;
import com.lorreto.live.studentpro.app.utils.ViewUtils;
import com.lorreto.live.studentpro.app.view.LoadingDialog;
import com.lorreto.live.studentpro.component.DaggerPersonalDetailsComponent;
import com.lorreto.live.studentpro.contract.ImageView2;
import com.lorreto.live.studentpro.mvp.presenter.PersonalDetailsPresenter;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

/**
 * 个人资料：显示并修改学员的姓名、性别、手机号
 */
public class PersonalDetailsActivity extends MyBaseActivity<PersonalDetailsPresenter> implements ImageView2 {
    /**
     * Index i holds the label for server code i + 1; the picker and showSex both rely on this.
     */
    private static final String[] SEXES = {"男", "女"};

    @BindView(R.id.personal_details_exit_view)
    View personalDetailsExitView;
    @BindView(R.id.select_student_serch_content_ed)
    EditText userNameEd;
    @BindView(R.id.select_sex_txt)
    TextView selectSexTxt;
    @BindView(R.id.user_phone_ed)
    EditText userPhoneEd;
    @BindView(R.id.save_info_but)
    Button saveInfoBut;

    Gson gson;

    private LoadingDialog loadingDialog;
    /**
     * 1 男, 2 女, 0 not set, as the server keeps it.
     */
    private int sex;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPersonalDetailsComponent.builder().appComponent(appComponent).personalDetailsModule(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_personal_details;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The dialog is created here, before any request can call showLoading.
        loadingDialog = new LoadingDialog(this);
        loadingDialog.initDialog();
        // Starting from the session value means a save without opening the picker sends the
        // current code, including 0 when sex was never set.
        sex = UserSession.sex;
        ViewUtils.setText(userNameEd, UserSession.customerName);
        ViewUtils.setText(userPhoneEd, UserSession.phone);
        showSex();
        personalDetailsExitView.setOnClickListener(v -> finish());
        selectSexTxt.setOnClickListener(v -> new AlertDialog.Builder(this)
                .setItems(SEXES, (dialog, which) -> {
                    // which is the 0-based item index, so picking 女 (which = 1) stores 2.
                    sex = which + 1;
                    showSex();
                })
                .show());
        saveInfoBut.setOnClickListener(v -> {
            // A tap that ViewUtils.isFastClick reports as too soon after the previous one is
            // dropped, so a double tap sends a single request.
            if (ViewUtils.isFastClick()) return;
            // The text is trimmed here and again in onDetailsSaved, so the session gets the
            // strings that were sent, as long as the fields are not edited before the answer
            // arrives.
            mPresenter.updateProfile(String.valueOf(UserSession.userId), userNameEd.getText().toString().trim(),
                    userPhoneEd.getText().toString().trim(), sex);
        });
    }

    private void showSex() {
        // Any code other than 1 or 2, such as 0, shows an empty label instead of indexing outside
        // SEXES.
        ViewUtils.setText(selectSexTxt, sex == 1 || sex == 2 ? SEXES[sex - 1] : "");
    }

    /**
     * 保存成功：登录信息里的资料随之更新
     */
    @Override
    public void onDetailsSaved(String data) {
        hideLoading();
        UserSession.customerName = userNameEd.getText().toString().trim();
        UserSession.phone = userPhoneEd.getText().toString().trim();
        UserSession.sex = sex;
        // 保存的登录信息也随之更新，下次启动读回的是新资料
        UserInfoUtils userInfoUtils = UserInfoUtils.getDefaultInstance();
        // When no stored JSON is found, Gson yields null and only the in-memory session is
        // updated.
        JsonObject stored = gson.fromJson(userInfoUtils.getString("userInfo"), JsonObject.class);
        if (stored != null) {
            // Only these three keys are overwritten; the token and the other stored fields stay as
            // they were.
            stored.addProperty("customerName", UserSession.customerName);
            stored.addProperty("phone", UserSession.phone);
            stored.addProperty("sex", sex);
            userInfoUtils.putString("userInfo", gson.toJson(stored));
        }
        ArmsUtils.makeText(getApplicationContext(), "保存成功");
    }

    @Override
    public void showStatus(int status) {
        // Every reported status is shown as a save failure; the value is not inspected.
        ArmsUtils.makeText(getApplicationContext(), "保存失败");
    }

    @Override
    public void showLoading() {
        ViewUtils.show(loadingDialog);
    }

    @Override
    public void hideLoading() {
        ViewUtils.hide(loadingDialog);
    }

    @Override
    protected void onDestroy() {
        // The spinner is closed before the reference is dropped, so it does not stay open over a
        // destroyed activity.
        hideLoading();
        loadingDialog = null;
        super.onDestroy();
    }
}
