/*
 * Lists the organizations linked to a phone number. When one is tapped, it asks the presenter for
 * that organization's students, then either logs in directly or opens the student picker. It has
 * two modes, chosen by the boolean intent extra "type". In first-time selection the phone comes
 * from the intent; in switching mode it comes from UserSession and the exit control is shown.
 * After login it binds a push alias for the student. Only if that succeeds does it store the
 * session fields and the saved login, then start the main screen.
 */
package com.lorreto.live.studentpro.mvp.ui.activity;

import android.content.Intent;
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
import com.lorreto.live.studentpro.component.SelectOrganizationComponent;
import com.lorreto.live.studentpro.component.SelectOrganizationComponentImpl;
import com.lorreto.live.studentpro.app.common.UserSession;
import com.lorreto.live.studentpro.app.base.MyBaseActivity;
import com.lorreto.live.studentpro.app.data.entity.LoginEntity;
import com.lorreto.live.studentpro.app.data.entity.OrganizationEntity;
import com.lorreto.live.studentpro.app.data.entity.UserEntity;
import com.lorreto.live.studentpro.app.utils.UserInfoUtils;
import com.lorreto.live.studentpro.app.utils.ViewUtils;
import com.lorreto.live.studentpro.app.view.LoadingDialog;
import com.lorreto.live.studentpro.contract.OrganizationView;
import com.lorreto.live.studentpro.mvp.presenter.SelectOrganizationPresenter;
import com.lorreto.live.studentpro.mvp.ui.adapter.SelectOrganizationAdapter;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.umeng.message.PushAgent;

import java.util.ArrayList;

import javax.inject.Inject;

public class SelectOrganizationActivity extends MyBaseActivity<SelectOrganizationPresenter> implements OrganizationView {
  @BindView(R.id.switch_organization_exit_img)
  ImageView switchOrganizationExitImg;
  @BindView(R.id.switch_organization_exit_view)
  View switchOrganizationExitView;
  @BindView(R.id.switch_organization_rv)
  RecyclerView switchOrganizationRv;
  @BindView(R.id.switch_organization_title)
  TextView switchOrganizationTitle;
  private boolean typeFlag; //切换机构 = true;
  private String phone;  //手机号
  /**
   * Holds the organization last tapped in the adapter. onUserList forwards it to the student
   * picker.
   */
  private int organizationId;  //机构id
  private LoadingDialog loadingDialog;
  private SelectOrganizationAdapter adapter;
  @Inject
  Gson gson;

  @Override
  public void setupActivityComponent(@NonNull AppComponent appComponent) {
    SelectOrganizationComponent.Builder builder = SelectOrganizationComponentImpl.builder();
    builder.appComponent(appComponent);
    builder.selectOrganizationModule(this);
    builder.build().inject(this);
  }

  @Override
  public int initView(@Nullable Bundle savedInstanceState) {
    return R.layout.activity_select_organization;
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    //初始化状态栏
    ImmersionBar.with(this).fitsSystemWindows(true).statusBarDarkFont(true, 0.2f)
            .statusBarColor(R.color.white_bar).init();
    loadingDialog = new LoadingDialog(this);
    loadingDialog.init();
    // When the extra is absent, the screen behaves as first-time selection.
    typeFlag = getIntent().getBooleanExtra("type", false);
    phone = getIntent().getStringExtra("phone");
    switchOrganizationTitle.setText(getString(R.string.select_organization));
    switchOrganizationExitView.setVisibility(View.INVISIBLE);
    switchOrganizationExitImg.setVisibility(View.INVISIBLE);
    if (typeFlag) {
      // In switching mode the logged-in account name replaces any phone from the intent, so
      // callers need not pass one.
      phone = UserSession.accountName;
      switchOrganizationTitle.setText(getString(R.string.switch_organization));
      switchOrganizationExitView.setVisibility(View.VISIBLE);
      switchOrganizationExitImg.setVisibility(View.VISIBLE);
    }

    switchOrganizationExitView.setOnClickListener(v -> {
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
    switchOrganizationRv.setLayoutManager(linearLayoutManager);
    adapter = new SelectOrganizationAdapter(this);
    // The tapped id is stored before the request so onUserList can pass it on. It is sent as a
    // decimal string; for example, 42 becomes "42".
    adapter.setListener(organizationId -> {
      this.organizationId = organizationId;
      mPresenter.fetchUsers(phone, this.organizationId + "");
    });
    switchOrganizationRv.setAdapter(adapter);
    // Turning off change animations keeps rows updated in place from cross-fading. The cast relies
    // on the RecyclerView's default item animator, which is a SimpleItemAnimator.
    SimpleItemAnimator animator = (SimpleItemAnimator) switchOrganizationRv.getItemAnimator();
    animator.setSupportsChangeAnimations(false);
    // The organization list is requested as soon as setup finishes; results come back through
    // onOrganizations.
    mPresenter.fetchOrganizations(phone);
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
  public void onOrganizations(ArrayList<OrganizationEntity> organizations) {
    adapter.setData(organizations);
  }

  @Override
  public void showStatus(int status) {
  }

  /**
   * 根据机构id查询学员
   * 1. 只有一个学员或切换机构时，直接登录第一个学员
   * 2. 多个学员，选择学员
   *
   * @param members
   */
  @Override
  public void onUserList(ArrayList<UserEntity> members) {
    // A null list and an empty list are handled the same way: a toast, and no navigation.
    if (members == null || members.size() == 0) {
      ArmsUtils.makeText(getApplicationContext(), "该机构没有学员，请切换机构。");
      return;
    }
    // In switching mode the first student is used even when several exist. In first-time mode a
    // list of exactly one also logs in straight away.
    if (members.size() == 1 || typeFlag) {
      mPresenter.login(members.get(0).getCustomerId() + "");
      return;
    }
    // Several students in first-time mode: the phone and organization id go as extras under the
    // keys SelectUserActivity reads.
    Intent intent = new Intent(this, SelectUserActivity.class);
    intent.putExtra("phone", phone);
    intent.putExtra("organizationId", organizationId);
    ArmsUtils.startActivity(intent);
  }

  @Override
  public void onLogin(LoginEntity entity) {
    // The loading dialog stays up until the alias callback runs, on both success and failure.
    showLoading();
    //设置别名接口
    PushAgent.getInstance(getApplicationContext()).setAlias("S_" + entity.getCustomerId(), "customerIdList", (success, s1) -> {
      hideLoading();
      if (success) {
        // Session fields are written only after the alias binds, so a failed bind leaves the
        // earlier session as it was and the user can choose again.
        UserSession.token = entity.getToken();
        UserSession.userId = entity.getCustomerId();
        UserSession.accountName = entity.getAccountName();
        UserSession.headPortrait = entity.getHeadPortrait();
        UserSession.organizationName = entity.getOrganizationName();
        UserSession.organizationId = entity.getOrganizationId();
        UserSession.customerName = entity.getCustomerName();
        UserSession.sex = entity.getSex();
        // Reset at every login, so the finished-class list refreshes once for this student.
        UserSession.refreshed  = false;
        // The token and the whole login entity, turned into JSON by the injected Gson, are
        // persisted through UserInfoUtils.
        UserInfoUtils.getDefaultInstance().putString("token", entity.getToken());
        UserInfoUtils.getDefaultInstance().putString("userInfo", gson.toJson(entity));
        ArmsUtils.startActivity(LiveMainActivity.class);
      } else {
        // 失败后的处理
        ArmsUtils.makeText(getApplicationContext(), "绑定别名失败，请重新选择！");
      }
    });
  }

  /**
   * 关闭当前页面
   */
  public void exit() {
    finish();
  }

  @Override
  protected void onDestroy() {
    // Dismisses any open loading dialog before dropping the reference to it.
    hideLoading();
    loadingDialog = null;
    gson = null;
    super.onDestroy();
  }
}
