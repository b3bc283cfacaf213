/*
 * Drives the student's profile page. Each time the page becomes visible it copies name,
 * organization and avatar from the static UserSession fields into the header. In initView every
 * row gets a fast-click guard and then an action: agreement pages, course review, personal
 * details, the student or organization pickers, the device check, or the logout dialog. Logout
 * goes through the shared CurrencyDialog, whose confirm action removes the push alias, wipes
 * cached and session user data and opens the login screen. The device check passes
 * DevicePermissionListener to PermissionUtil with the RxPermissions created in initView, so that
 * click only works between initView and onDestroy.
 */
package com.lorreto.live.studentpro.mvp.ui.fragment;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.lorreto.live.studentpro.R;
import com.lorreto.live.studentpro.app.base.MySupportFragment;
import com.lorreto.live.studentpro.app.common.Constants;
import com.lorreto.live.studentpro.app.common.UserSession;
import com.lorreto.live.studentpro.app.common.image.ImageConfigImpl;
import com.lorreto.live.studentpro.app.utils.UserInfoUtils;
import com.lorreto.live.studentpro.app.utils.ViewUtils;
import com.lorreto.live.studentpro.app.view.CurrencyDialog;
import com.lorreto.live.studentpro.contract.TokenView;
import com.lorreto.live.studentpro.component.DaggerLiveMyMainComponent;
import com.lorreto.live.studentpro.mvp.presenter.LiveMyMainPresenter;
import com.lorreto.live.studentpro.mvp.ui.activity.AgreementActivity;
import com.lorreto.live.studentpro.mvp.ui.activity.CourseReviewActivity;
import com.lorreto.live.studentpro.mvp.ui.activity.LiveLoginActivity;
import com.lorreto.live.studentpro.mvp.ui.activity.PersonalDetailsActivity;
import com.lorreto.live.studentpro.mvp.ui.activity.SelectOrganizationActivity;
import com.lorreto.live.studentpro.mvp.ui.activity.SelectUserActivity;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.PermissionUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.message.PushAgent;

public class LiveMyMainFragment extends MySupportFragment<LiveMyMainPresenter>
        implements TokenView {

    @BindView(R.id.home_my_top_bg_img)
    ImageView homeMyTopBgImg;
    @BindView(R.id.my_head_img)
    ImageView myHeadImg;
    @BindView(R.id.my_user_name_txt)
    TextView myUserNameTxt;
    @BindView(R.id.my_head_layout)
    ConstraintLayout myHeadLayout;
    @BindView(R.id.my_student_layout)
    LinearLayout myStudentLayout;
    @BindView(R.id.course_review_layout)
    LinearLayout courseReviewLayout;
    @BindView(R.id.exit_login_but)
    Button exitLoginBut;
    @BindView(R.id.check_device_layout)
    LinearLayout checkDeviceLayout;
    @BindView(R.id.select_student_layout)
    LinearLayout selectStudentLayout;
    @BindView(R.id.select_organization_layout)
    LinearLayout selectOrganizationLayout;
    @BindView(R.id.my_student_name)
    TextView myStudentName;
    @BindView(R.id.my_organization_name)
    TextView myOrganizationName;
    @BindView(R.id.my_service_txt)
    TextView myServiceTxt;
    @BindView(R.id.my_policy_txt)
    TextView myPolicyTxt;

    /**
     * Bound to this fragment in initView and dropped in onDestroy; the device-check click passes
     * it to PermissionUtil.
     */
    private RxPermissions rxPermissions;

    /**
     * Built once per view setup and reused for every logout click; its message, buttons and
     * confirm action are all set in initView.
     */
    private CurrencyDialog currencyDialog;

    /**
     * Takes no arguments, because everything shown is read from UserSession each time the page
     * becomes visible.
     */
    public static LiveMyMainFragment newInstance() {
        return new LiveMyMainFragment();
    }

    @Override
    public View createView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_live_my_main, container, false);
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // RxPermissions needs this fragment to issue requests, and it is created before the
        // listeners that use it are attached.
        rxPermissions = new RxPermissions(this);

        currencyDialog = new CurrencyDialog(getContext());

        // setFlags replaces the whole flag set with only the underline flag, which is why
        // anti-aliasing is switched back on right after.
        myServiceTxt.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        myServiceTxt.getPaint().setAntiAlias(true);//抗锯齿
        myPolicyTxt.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        myPolicyTxt.getPaint().setAntiAlias(true);//抗锯齿

        currencyDialog.setMessage("是否退出登录");
        currencyDialog.setButtonText("确定", "取消");

        myPolicyTxt.setOnClickListener(v -> {
            // When ViewUtils.isFastClick reports true the tap is dropped; every row listener below
            // starts with the same guard.
            if (ViewUtils.isFastClick()) return;
            Intent intent = new Intent(getActivity(), AgreementActivity.class);
            // The page title and address go in the "title" and "url" extras; the service-agreement
            // link below uses the same two keys.
            intent.putExtra("title", "隐私政策");
            intent.putExtra("url", "http://www.school-site.example/privacy_policy.html");
            ArmsUtils.startActivity(intent);
        });

        courseReviewLayout.setOnClickListener(v -> {
            if (ViewUtils.isFastClick()) return;
            ArmsUtils.startActivity(CourseReviewActivity.class);
        });

        myServiceTxt.setOnClickListener(v -> {
            if (ViewUtils.isFastClick()) return;
            Intent intent = new Intent(getActivity(), AgreementActivity.class);
            intent.putExtra("title", "服务协议");
            intent.putExtra("url", "http://www.school-site.example/service_contract.html");
            ArmsUtils.startActivity(intent);
        });

        // Logout order matters: the push alias is removed while UserSession.userId still holds the
        // user, and only then are the cache and user fields cleared.
        currencyDialog.setOnConfirmListener(
                () -> {
                    // The alias is the user id with an "S_" prefix, so user 42 is removed as
                    // "S_42" under the "customerIdList" type. The result callback is empty, so
                    // logout goes on without waiting for or checking the result.
                    PushAgent.getInstance(ViewUtils.getApp()).deleteAlias("S_" + UserSession.userId, "customerIdList", (isSuccess, message) -> {
                    });
                    UserInfoUtils.getDefaultInstance().clear();
                    UserSession.clear();
                    ArmsUtils.startActivity(LiveLoginActivity.class);
                });

        selectStudentLayout.setOnClickListener(v -> {
            if (ViewUtils.isFastClick()) {
                return;
            }
            Intent intent = new Intent(getContext(), SelectUserActivity.class);
            // Both pickers are opened with the boolean extra "type" set to true.
            intent.putExtra("type", true);
            ArmsUtils.startActivity(intent);
        });

        selectOrganizationLayout.setOnClickListener(v -> {
            if (ViewUtils.isFastClick()) {
                return;
            }
            Intent intent = new Intent(getContext(), SelectOrganizationActivity.class);
            intent.putExtra("type", true);
            ArmsUtils.startActivity(intent);
        });

        exitLoginBut.setOnClickListener(v -> {
            if (ViewUtils.isFastClick()) return;
            // Only shows the confirmation; nothing is cleared until its confirm button is pressed.
            ViewUtils.showDialog(currencyDialog);
        });

        myStudentLayout.setOnClickListener(v -> {
            if (ViewUtils.isFastClick()) return;
            ArmsUtils.startActivity(PersonalDetailsActivity.class);
        });

        checkDeviceLayout.setOnClickListener(v -> {
            if (ViewUtils.isFastClick()) return;
            // A new listener is made for each click; on success it shows the device-check dialog.
            PermissionUtil.requestPermission(new DevicePermissionListener(this), rxPermissions, null, Constants.PERMISSIONS);
        });
    }

    @Override
    public void showStatus(int status) {

    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Runs each time the page becomes visible, so UserSession values changed while another
        // screen was on top are shown on return.
        refreshUserInfo();
    }

    /**
     * The student name label shows UserSession.customerName, the same value as the header name.
     */
    private void refreshUserInfo() {
        ViewUtils.setText(myUserNameTxt, UserSession.customerName);
        ViewUtils.setText(myStudentName, UserSession.customerName);
        ViewUtils.setText(myOrganizationName, UserSession.organizationName);
        // TextUtils.isEmpty treats null and "" alike, so a user with no avatar address gets the
        // default head image set directly, with no load request.
        if (!TextUtils.isEmpty(UserSession.headPortrait)) {
            // Loads through the app-wide image loader as a centre-cropped circle, showing the
            // default head image while loading and if the load fails.
            ArmsUtils.obtainAppComponentFromContext(getContext())
                .imageLoader()
                .loadImage(
                    getContext(),
                    ImageConfigImpl.builder()
                        .url(UserSession.headPortrait)
                        .placeholder(R.drawable.image_head_img)
                        .errorPic(R.drawable.image_head_img)
                        .imageView(myHeadImg)
                        .isCircle(true)
                        .isCenterCrop(true)
                        .build());
        } else {
            myHeadImg.setImageResource(R.drawable.image_head_img);
        }
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void onDestroy() {
        // Released before the superclass teardown so the fragment no longer holds its permission
        // helper.
        this.rxPermissions = null;
        super.onDestroy();
    }

    @Override
    public void setupComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the Dagger component from the app component and this fragment, then injects into
        // this instance.
        DaggerLiveMyMainComponent
                .builder()
                .appComponent(appComponent)
                .liveMyMainFragment(this)
                .build()
                .inject(this);
    }

}
