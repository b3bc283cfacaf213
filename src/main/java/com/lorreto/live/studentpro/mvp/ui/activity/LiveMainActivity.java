/*
 * Main screen with two fragments switched by a tab bar. initData restores the stored session;
 * without a token it opens the login page and finishes before building any UI. Otherwise it reuses
 * the fragments that survived a restore, or creates both and shows the course page. It then asks
 * the presenter for the server version, whose answer returns through showVersion. Notification
 * extras are handled both when the activity is created and when a new intent reaches a running
 * instance.
 */
package com.lorreto.live.studentpro.mvp.ui.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.lorreto.live.studentpro.R;
import com.lorreto.live.studentpro.app.base.MySupportActivity;
import com.lorreto.live.studentpro.app.common.UserSession;
import com.lorreto.live.studentpro.app.data.entity.VersionEntity;
import com.lorreto.live.studentpro.app.utils.ViewUtils;
import com.lorreto.live.studentpro.component.DaggerLiveMainComponent;
import com.lorreto.live.studentpro.contract.VersionView;
import com.lorreto.live.studentpro.mvp.presenter.LiveMainPresenter;
import com.lorreto.live.studentpro.mvp.ui.fragment.LiveCourseFragment;
import com.lorreto.live.studentpro.mvp.ui.fragment.LiveMyMainFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import me.yokeyword.fragmentation.ISupportFragment;

/**
 * 主页面：课程和我的两个页面，启动时读回登录信息、检查版本，并处理通知栏点击带来的跳转
 */
public class LiveMainActivity extends MySupportActivity<LiveMainPresenter> implements VersionView {
    @BindView(R.id.home_tab_layout_view)
    TabLayout homeTabLayoutView;

    Gson gson;

    /**
     * Index 0 is the course page and index 1 the "my" page, in tab order.
     */
    private final ISupportFragment[] fragments = new ISupportFragment[2];

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The presenter that initData calls through mPresenter comes from this injection, with
        // this activity passed in as the view.
        DaggerLiveMainComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_live_main;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // 没有保存的登录信息时去登录页
        UserSession.restore();
        // TextUtils.isEmpty counts both null and "" as no session; the return skips tab setup and
        // the version check for an activity that is already finishing.
        if (TextUtils.isEmpty(UserSession.token)) {
            ArmsUtils.startActivity(LiveLoginActivity.class);
            finish();
            return;
        }
        // After the system recreates the activity, the fragment manager already holds both
        // fragments, so existing instances are looked up instead of adding a second pair.
        fragments[0] = findFragment(LiveCourseFragment.class);
        if (fragments[0] == null) {
            fragments[0] = LiveCourseFragment.newInstance();
            fragments[1] = LiveMyMainFragment.newInstance();
            // Adds both fragments to the container and shows index 0, the course page.
            loadMultiFragments(R.id.container, 0, fragments);
        } else {
            // Only fragments[1] still needs lookup on this path, because fragments[0] was found
            // above.
            fragments[1] = findFragment(LiveMyMainFragment.class);
        }
        // Tabs must be added in the same order as the fragments array, because onTabSelected uses
        // the tab position as the array index.
        homeTabLayoutView.addTab(homeTabLayoutView.newTab().setText("课程").setIcon(R.drawable.main_tab_icon));
        homeTabLayoutView.addTab(homeTabLayoutView.newTab().setText("我的").setIcon(R.drawable.main_tab_icon));
        // Registered after both tabs exist, so the automatic selection of the first added tab does
        // not reach it; the initial page comes from loadMultiFragments.
        homeTabLayoutView.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showHideFragment(fragments[tab.getPosition()]);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // The result arrives later through showVersion.
        mPresenter.checkVersion();
        // Covers notification extras delivered at creation; onNewIntent covers clicks that reach
        // an instance that already exists.
        openNotificationTarget(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent() calls return this intent instead of the one that
        // created the activity.
        setIntent(intent);
        openNotificationTarget(intent);
    }

    /**
     * 通知栏点击经启动页带来的 activityName、tabIndex、custom
     */
    private void openNotificationTarget(Intent intent) {
        String activityName = intent.getStringExtra("activityName");
        if (!TextUtils.isEmpty(activityName)) {
            // tabIndex falls back to -1 and custom may be null when the notification did not carry
            // them.
            ViewUtils.openNotificationTarget(activityName, intent.getIntExtra("tabIndex", -1), intent.getStringExtra("custom"));
        }
    }

    /**
     * 服务器版本比安装的版本新时提示
     */
    @Override
    public void showVersion(VersionEntity data) {
        try {
            // Compared as plain ints: server code 2 against installed 1 shows the toast, while
            // equal codes show nothing.
            int installed = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
            // A null answer shows nothing.
            if (data != null && data.getVersionCode() > installed) {
                ArmsUtils.makeText(getApplicationContext(), "发现新版本 " + data.getVersionName());
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showStatus(int status) {

    }
}
