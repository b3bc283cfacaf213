/*
 * Shows the student's upcoming live courses and opens a live room from them. refreshCourseList
 * starts the pull-to-refresh, and onRefresh asks the presenter for the user's courses. The list is
 * filled by showLiveCourses, or switched to a status view by showStatus. A course tap records
 * courseId and asks for that course's status; showLiveStatus then either explains why the room
 * cannot open or requests permissions and starts PlayLiveActivity with the recorded id. The
 * add-course dialog forwards its text to the presenter, and showError closes that dialog and
 * reloads the list.
 */
package com.lorreto.live.studentpro.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.lorreto.live.studentpro.R;
import com.lorreto.live.studentpro.app.base.MySupportFragment;
import com.lorreto.live.studentpro.app.common.Constants;
import com.lorreto.live.studentpro.app.common.UserSession;
import com.lorreto.live.studentpro.app.data.entity.LiveCourseEntity;
import com.lorreto.live.studentpro.app.data.entity.LiveStatusEntity;
import com.lorreto.live.studentpro.app.utils.ViewUtils;
import com.lorreto.live.studentpro.app.utils.SpUtils;
import com.lorreto.live.studentpro.app.view.AddLiveCourseDialog;
import com.lorreto.live.studentpro.app.view.CheckDeviceDialog;
import com.lorreto.live.studentpro.app.view.LoadingDialog;
import com.lorreto.live.studentpro.app.widget.LoadingLayout;
import com.lorreto.live.studentpro.app.widget.MyRefreshLayout;
import com.lorreto.live.studentpro.contract.LiveView;
import com.lorreto.live.studentpro.component.DaggerWaitingForClassComponent;
import com.lorreto.live.studentpro.mvp.presenter.WaitingForClassPresenter;
import com.lorreto.live.studentpro.mvp.ui.activity.PlayLiveActivity;
import com.lorreto.live.studentpro.mvp.ui.adapter.WaitingForClassAdapter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.Preconditions;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

public class WaitingForClassFragment extends MySupportFragment<WaitingForClassPresenter>
        implements LiveView, MyRefreshLayout.RefreshListener,
        WaitingForClassAdapter.OnCourseClickListener{

    @BindView(R.id.waiting_for_class_rv)
    RecyclerView waitingForClassRv;
    @BindView(R.id.currency_loading)
    LoadingLayout currencyLoading;
    @BindView(R.id.waiting_for_class_refresh)
    MyRefreshLayout waitingForClassRefresh;

    /**
     * The adapter reports taps back through onCourseClick.
     */
    private WaitingForClassAdapter adapter;

    private AddLiveCourseDialog addCourseDialog;
    private LoadingDialog loadingDialog;

    /**
     * Holds the course from the latest tap, and showLiveStatus's permission callback reads it
     * later. A tap on another course before the status arrives therefore changes which room is
     * opened.
     */
    private int courseId;

    private RxPermissions rxPermissions;

    /**
     * Keeps the first-visit device check to at most one request per fragment instance, even if the
     * saved "isCheck" flag stays false.
     */
    private boolean permissionRequested = false;

    public static WaitingForClassFragment newInstance() {
        return new WaitingForClassFragment();
    }

    @Override
    public void showStatus(int status) {
        // The status code is handed to the refresh layout along with the loading view; what it
        // means is left to those widgets.
        waitingForClassRefresh.fail(currencyLoading, status);
    }

    @Override
    public void hideLoading() {
        ViewUtils.dismissDialog(loadingDialog);
    }

    @Override
    public void showLoading() {
        // The same LoadingDialog instance serves every load, and it exists only between initView
        // and onDestroy.
        ViewUtils.showDialog(loadingDialog);
    }

    @Override
    public View createView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_waiting_for_class, container, false);
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        rxPermissions = new RxPermissions(this);

        addCourseDialog = new AddLiveCourseDialog(getActivity());
        loadingDialog = new LoadingDialog(getActivity());
        loadingDialog.init();
        addCourseDialog.init();
        addCourseDialog.setListener(s -> mPresenter.addLiveClass(s));
        waitingForClassRefresh.setOnRefreshListener(this);
        waitingForClassRefresh.setDefaultConfigure();
        // Only pull-down refresh is enabled, which is why onLoading has nothing to do.
        waitingForClassRefresh.setEnableLoadmore(false);
        waitingForClassRefresh.setMyRefreshFooterOrHeader(getActivity(), R.color.activity_bg, R.color.color_662882);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(),
                RecyclerView.VERTICAL, false);
        waitingForClassRv.setLayoutManager(layoutManager);
        adapter = new WaitingForClassAdapter(getContext());
        adapter.setClickListener(this);
        waitingForClassRv.setAdapter(adapter);
        ((SimpleItemAnimator) waitingForClassRv.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    public void launchActivity(@NonNull Intent intent) {
        // A null intent throws here instead of reaching ArmsUtils.startActivity.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Without a token nothing is loaded and no permission prompt is shown.
        if (!TextUtils.isEmpty(UserSession.token)) {
            refreshCourseList();
            // The device-check prompt needs the "isCheck" entry of the "checkDevice" preferences
            // to be false. permissionRequested is set right after the request is issued, whatever
            // the outcome.
            if (!SpUtils.getInstance("checkDevice").getBoolean("isCheck") && !permissionRequested) {
                PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
                    @Override
                    public void onRequestPermissionSuccess() {
                        ViewUtils.showDialog(new CheckDeviceDialog(getContext()));
                    }

                    @Override
                    public void onRequestPermissionFailureWithAskNeverAgain(List<String> list) {
                        ArmsUtils.makeText(getContext().getApplicationContext(), "权限已拒绝，功能将无法使用");
                    }

                    @Override
                    public void onRequestPermissionFailure(List<String> list) {
                        ArmsUtils.makeText(getContext().getApplicationContext(), "权限已拒绝，功能将无法使用");
                    }
                }, rxPermissions, null, Constants.PERMISSIONS);
                permissionRequested = true;
            }
        }
    }

    /**
     * Resets the add-course dialog, then shows it.
     */
    public void showAddCourseDialog() {
        addCourseDialog.reset();
        ViewUtils.showDialog(addCourseDialog);
    }

    @Override
    public void onDestroy() {
        this.rxPermissions = null;
        // The refresh layout is torn down and the dialogs dropped before the superclass;
        // showAddCourseDialog must not be called after this, because addCourseDialog is then null.
        waitingForClassRefresh.onDestroy();
        addCourseDialog = null;
        loadingDialog = null;
        super.onDestroy();
    }

    @Override
    public void onLoading(RefreshLayout refreshLayout) {

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The course list is always fetched for the current UserSession.userId as a string; for id 42
        // the request carries "42".
        mPresenter.fetchLiveCourses(String.valueOf(UserSession.userId));
    }

    @Override
    public void showError(String toast) {
        // Any error closes the add-course dialog and reloads the list through a new refresh.
        ViewUtils.dismissDialog(addCourseDialog);
        refreshCourseList();
    }

    @Override
    public void showLiveCourses(ArrayList<LiveCourseEntity> courseList) {
        waitingForClassRefresh.success(adapter, 0, 0, currencyLoading, courseList);
    }

    private void refreshCourseList() {
        // Only starts the refresh widget; the request itself is sent from onRefresh.
        waitingForClassRefresh.startRefresh();
    }

    @Override
    public void setupComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the Dagger component from the app component and this fragment as the view, then
        // injects into this instance.
        DaggerWaitingForClassComponent
                .builder()
                .appComponent(appComponent)
                .waitingForClassModule(this)
                .build()
                .inject(this);
    }

    @Override
    public void showLiveStatus(LiveStatusEntity liveStatusEntity) {
        int status = liveStatusEntity.getStatus();
        // Statuses 3 to 6 each end with a toast and nothing opens; for example, status 4 shows the
        // cancelled message. Any other value, such as 1 or 2, goes on to the permission request.
        if (status == 3) {
            ArmsUtils.makeText(getContext().getApplicationContext(), "直播已结束。");
        } else if (status == 4) {
            ArmsUtils.makeText(getContext().getApplicationContext(), "直播已取消。");
        } else if (status == 5) {
            ArmsUtils.makeText(getContext().getApplicationContext(), "直播已删除。");
        } else if (status == 6) {
            ArmsUtils.makeText(getContext().getApplicationContext(), "未开启直播，已超时。");
        } else {
            PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
                @Override
                public void onRequestPermissionSuccess() {
                    Intent intent = new Intent(getContext(), PlayLiveActivity.class);
                    // Reads courseId when permission is granted, not when the status was
                    // requested. Tapping course 7 and getting an open status launches
                    // PlayLiveActivity with extra "id" = 7.
                    intent.putExtra("id", courseId);
                    launchActivity(intent);
                }

                @Override
                public void onRequestPermissionFailureWithAskNeverAgain(List<String> list) {
                    ArmsUtils.makeText(getContext().getApplicationContext(), "权限已拒绝，功能将无法使用");
                }

                @Override
                public void onRequestPermissionFailure(List<String> list) {
                    ArmsUtils.makeText(getContext().getApplicationContext(), "权限已拒绝，功能将无法使用");
                }
            }, rxPermissions, null, Constants.PERMISSIONS);
        }
    }

    @Override
    public void onCourseClick(int courseId) {
        // Stored before the request so that showLiveStatus can launch the room for this course.
        this.courseId = courseId;
        mPresenter.fetchLiveStatus(courseId);
    }
}
