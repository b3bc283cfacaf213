/*
 * Shows the students registered under one phone number and organization, and logs in as the
 * student tapped. The phone and organization id come from intent extras in selection mode. When
 * the "type" extra is true they come from UserSession instead, and the switch title and exit
 * control are shown. A login result binds a push alias for the student. Only a successful bind
 * writes the session fields, persists the token and the login entity, and opens the main screen.
 */
package com.lorreto.live.studentpro.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.lorreto.live.studentpro.R;
import com.lorreto.live.studentpro.component.SelectUserComponent;
import com.lorreto.live.studentpro.component.SelectUserComponentImpl;
import com.lorreto.live.studentpro.app.common.UserSession;
import com.lorreto.live.studentpro.app.base.MyBaseActivity;
import com.lorreto.live.studentpro.app.data.entity.LoginEntity;
import com.lorreto.live.studentpro.app.data.entity.UserEntity;
import com.lorreto.live.studentpro.app.utils.UserInfoUtils;
import com.lorreto.live.studentpro.app.utils.ViewUtils;
import com.lorreto.live.studentpro.app.view.LoadingDialog;
import com.lorreto.live.studentpro.contract.LoginView;
import com.lorreto.live.studentpro.mvp.presenter.SelectUserPresenter;
import com.lorreto.live.studentpro.mvp.ui.adapter.SelectStudentAdapter;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.umeng.message.PushAgent;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * 选择学员
 */
public class SelectUserActivity extends MyBaseActivity<SelectUserPresenter> implements LoginView {
  @BindView(R.id.switch_students_title)
  TextView switchStudentsTitle;
  @BindView(R.id.switch_students_exit_view)
  View switchStudentsExitView;
  @BindView(R.id.switch_students_rv)
  RecyclerView switchStudentsRv;
  @BindView(R.id.switch_students_exit_img)
  ImageView switchStudentsExitImg;
  /**
   * Filled by injection. It turns the login entity into JSON for storage and is cleared in
   * onDestroy.
   */
  @Inject
  Gson gson;
  private int organizationId;  //机构Id
  private String phone;  //手机号
  private SelectStudentAdapter adapter;
  private LoadingDialog loadingDialog;

  @Override
  public void setupActivityComponent(@NonNull AppComponent appComponent) {
    SelectUserComponent.Builder builder = SelectUserComponentImpl.builder();
    builder.appComponent(appComponent);
    builder.selectUserModule(this);
    builder.build().inject(this);
  }

  @Override
  public int initView(@Nullable Bundle savedInstanceState) {
    return R.layout.activity_select_user;
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    //初始化状态栏
    ImmersionBar.with(this).fitsSystemWindows(true).statusBarDarkFont(true, 0.2f)
            .statusBarColor(R.color.white_bar).init();
    loadingDialog = new LoadingDialog(this);
    loadingDialog.init();
    // Kept local because nothing after setup reads the mode again.
    boolean typeFlag = getIntent().getBooleanExtra("type", false);
    phone = getIntent().getStringExtra("phone");
    // Defaults to 0 when the extra is missing; that 0 is then sent to the presenter as "0".
    organizationId = getIntent().getIntExtra("organizationId", 0);
    switchStudentsTitle.setText(getString(R.string.select_student));
    switchStudentsExitView.setVisibility(View.INVISIBLE);
    switchStudentsExitImg.setVisibility(View.INVISIBLE);
    if (typeFlag) {
      // Switching mode ignores the intent values and takes both the phone and the organization
      // from the current session.
      phone = UserSession.accountName;
      organizationId = UserSession.organizationId;
      switchStudentsTitle.setText(getString(R.string.switch_student));
      switchStudentsExitView.setVisibility(View.VISIBLE);
      switchStudentsExitImg.setVisibility(View.VISIBLE);
    }

    switchStudentsExitView.setOnClickListener(v -> {
      // A tap that ViewUtils.isFastClick reports as too quick is ignored.
      if (ViewUtils.isFastClick()) {
        return;
      }
      exit();
    });

    // Returning false from canScrollVertically stops the list from scrolling on its own.
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
      @Override
      public boolean canScrollVertically() {
        return false;
      }
    };
    switchStudentsRv.setLayoutManager(linearLayoutManager);
    adapter = new SelectStudentAdapter(this);
    // A tap logs in straight away with the customer id as a decimal string; there is no
    // confirmation step.
    adapter.setListener(userEntity -> {
      //登录
      mPresenter.login(userEntity.getCustomerId() + "");
    });
    switchStudentsRv.setAdapter(adapter);
    // Turning off change animations keeps rows updated in place from cross-fading. The cast relies
    // on the default item animator being a SimpleItemAnimator.
    SimpleItemAnimator animator = (SimpleItemAnimator) switchStudentsRv.getItemAnimator();
    animator.setSupportsChangeAnimations(false);
    // Students are requested right after setup; the results arrive through onUserListLoaded.
    mPresenter.fetchUsers(phone, organizationId + "");
  }


  @Override
  public void hideLoading() {
    ViewUtils.dismissLoading(loadingDialog);
  }

  @Override
  public void showLoading() {
    ViewUtils.showLoading(loadingDialog);
  }

  @Override
  public void onUserListLoaded(ArrayList<UserEntity> members) {
    // The list goes to the adapter exactly as received, without filtering.
    adapter.setData(members);
  }

  @Override
  public void onLoginSuccess(LoginEntity entity) {
    // The loading dialog stays up until the alias callback runs, on both success and failure.
    showLoading();
    //设置别名接口
    PushAgent.getInstance(getApplicationContext()).setAlias("S_" + entity.getCustomerId(), "customerIdList", (success, s1) -> {
      hideLoading();
      if (success) {
        // The session changes only after the alias binds, so a failed bind leaves the earlier
        // session as it was.
        UserSession.token = entity.getToken();
        UserSession.userId = entity.getCustomerId();
        UserSession.accountName = entity.getAccountName();
        UserSession.headPortrait = entity.getHeadPortrait();
        UserSession.organizationName = entity.getOrganizationName();
        UserSession.organizationId = entity.getOrganizationId();
        UserSession.customerName = entity.getCustomerName();
        UserSession.sex = entity.getSex();
        // Reset on each login, as on the organization screen.
        UserSession.refreshed  = false;
        // The token and the whole login entity, turned into JSON by gson, are persisted through
        // UserInfoUtils.
        UserInfoUtils.getDefaultInstance().putString("token", entity.getToken());
        UserInfoUtils.getDefaultInstance().putString("userInfo", gson.toJson(entity));
        ArmsUtils.startActivity(LiveMainActivity.class);
      } else {
        // 失败后的处理
        ArmsUtils.makeText(getApplicationContext(), "绑定别名失败，请重新选择！");
      }
    });
  }

  @Override
  public void showStatus(int status) {
  }

  public void exit() {
    finish();
  }

  @Override
  protected void onDestroy() {
    // Dismisses any open loading dialog before the reference is dropped.
    hideLoading();
    loadingDialog = null;
    gson = null;
    super.onDestroy();
  }
}
