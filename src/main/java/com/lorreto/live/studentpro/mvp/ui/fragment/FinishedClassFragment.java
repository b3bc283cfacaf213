/*
 * Shows the user's finished live classes in a list that supports refresh but not load-more. The
 * first load depends on a logged-in token and a refresh flag kept in UserSession rather than in
 * this fragment. onRefresh then requests classes by the session user id. The presenter answers
 * through showLiveCourses or showStatus, which pass the data or the error status to the refresh
 * layout along with the adapter and loading view.
 */
package com.lorreto.live.studentpro.mvp.ui.fragment;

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
import com.lorreto.live.studentpro.app.data.entity.LiveCourseEntity;
import com.lorreto.live.studentpro.app.common.UserSession;
import com.lorreto.live.studentpro.app.widget.LoadingLayout;
import com.lorreto.live.studentpro.app.widget.MyRefreshLayout;
import com.lorreto.live.studentpro.contract.LiveCourseView;
import com.lorreto.live.studentpro.component.DaggerFinishedClassComponent;
import com.lorreto.live.studentpro.mvp.presenter.FinishedClassPresenter;
import com.lorreto.live.studentpro.mvp.ui.adapter.FinishedClassAdapter;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;

public class FinishedClassFragment extends MySupportFragment<FinishedClassPresenter> implements LiveCourseView, MyRefreshLayout.RefreshListener {

    @BindView(R.id.finished_class_rv)
    RecyclerView finishedClassRv;
    @BindView(R.id.finished_class_loading)
    LoadingLayout finishedClassLoading;
    @BindView(R.id.finished_class_refresh)
    MyRefreshLayout finishedClassRefresh;

    private FinishedClassAdapter adapter;

    /*获取实例*/
    public static FinishedClassFragment newInstance() {
        FinishedClassFragment fragment = new FinishedClassFragment();
        return fragment;
    }

    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {
        DaggerFinishedClassComponent
                .builder()
                .appComponent(appComponent)
                .finishedClassFragment(this)
                .build()
                .inject(this);
    }

    @Override
    public void showStatus(int status) {

        finishedClassRefresh.fail(finishedClassLoading, status);
    }

    @Override
    public void showLiveCourses(ArrayList<LiveCourseEntity> data) {
        // Each successful response goes to the refresh layout, which is given the adapter and
        // loading view to update.
        finishedClassRefresh.success(adapter, 0, 0, finishedClassLoading, data);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Refreshes only when a token exists and UserSession.refreshed is still false, then sets
        // that flag. The flag is static session state, so once it is true this fragment no longer
        // loads on becoming visible until something clears it. With no token, nothing loads.
        if (!TextUtils.isEmpty(UserSession.token) && !UserSession.refreshed) {
            /*账号已登陆*/
            finishedClassRefresh.startRefresh();
            UserSession.refreshed = true;
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The user id is converted to a string from UserSession.userId when each refresh runs, not
        // when the fragment is created.
        mPresenter.requestFinishedClasses(String.valueOf(UserSession.userId));
    }

    @Override
    public View createView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_finished_class, container, false);
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        finishedClassRefresh.setOnRefreshListener(this);
        finishedClassRefresh.setDefaultConfigure();
        // Refresh only, which is why onLoading stays empty.
        finishedClassRefresh.setEnableLoadmore(false);
        finishedClassRefresh.setMyRefreshFooterOrHeader(getActivity(), R.color.list_bg, R.color.text_gray);


        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        finishedClassRv.setLayoutManager(layoutManager);
        adapter = new FinishedClassAdapter(getContext());
        finishedClassRv.setAdapter(adapter);
        // Disables change animations so updated rows redraw in place instead of cross-fading. The
        // cast relies on RecyclerView's default animator type.
        SimpleItemAnimator simpleItemAnimator = (SimpleItemAnimator) finishedClassRv.getItemAnimator();
        simpleItemAnimator.setSupportsChangeAnimations(false);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void onLoading(RefreshLayout refreshLayout) {

    }
}
