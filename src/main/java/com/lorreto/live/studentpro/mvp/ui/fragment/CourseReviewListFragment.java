/*
 * Shows the review list for one page number as a list that supports pull-to-refresh but not
 * load-more. A pull, or the first time the fragment becomes visible, asks the presenter for
 * reviews of pageNum. The presenter answers through showCourseReviews or showStatus, which pass
 * the data or the error status to the refresh layout together with the adapter and loading view.
 * pageNum also sets the adapter's date mode.
 */
package com.lorreto.live.studentpro.mvp.ui.fragment;

import android.os.Bundle;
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
import com.lorreto.live.studentpro.app.data.entity.CourseReviewEntity;
import com.lorreto.live.studentpro.app.widget.LoadingLayout;
import com.lorreto.live.studentpro.app.widget.MyRefreshLayout;
import com.lorreto.live.studentpro.contract.ReviewView;
import com.lorreto.live.studentpro.component.DaggerCourseReviewListComponent;
import com.lorreto.live.studentpro.mvp.presenter.CourseReviewListPresenter;
import com.lorreto.live.studentpro.mvp.ui.adapter.CourseReviewAdapter;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;

public class CourseReviewListFragment extends MySupportFragment<CourseReviewListPresenter> implements ReviewView, MyRefreshLayout.RefreshListener {
    @BindView(R.id.fragment_course_review_rv)
    RecyclerView courseReviewRv;
    @BindView(R.id.fragment_course_review_loading)
    LoadingLayout courseReviewLoading;
    @BindView(R.id.fragment_course_review_refresh)
    MyRefreshLayout courseReviewRefresh;

    /*复习列表*/

    private CourseReviewAdapter courseReviewAdapter;
    /**
     * Limits the automatic refresh to the first time the fragment becomes visible, so later
     * visibility changes do not reload.
     */
    private boolean hasRefreshed;
    /**
     * Page number sent with each request and used as the adapter's date mode. It starts at 1.
     */
    private int pageNum = 1;

    /*获取对象并实例化*/
    public static CourseReviewListFragment newInstance() {
        CourseReviewListFragment fragment = new CourseReviewListFragment();
        return fragment;
    }

    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {
        DaggerCourseReviewListComponent.builder()
                .appComponent(appComponent)
                .courseReviewListModule(this)
                .build().inject(this);
    }

    @Override
    public void showStatus(int status) {
        courseReviewRefresh.fail(courseReviewLoading, status);
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
        // Before initView runs the adapter does not exist yet, and initView applies the stored
        // pageNum then. This method only stores the value; a reload needs refreshData or a pull.
        if (courseReviewAdapter!=null)
            courseReviewAdapter.setDateMode(pageNum);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        if (!hasRefreshed) {
            hasRefreshed = true;
            courseReviewRefresh.startRefresh();
        }
    }

    /**
     * 刷新视图
     * */
    public void refreshData() {
        courseReviewRefresh.startRefresh();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Uses pageNum as it is at refresh time, so a setPageNum before the refresh changes which
        // page loads.
        mPresenter.requestCourseReviews(pageNum);
    }

    @Override
    public void showCourseReviews(ArrayList<CourseReviewEntity> data) {
        courseReviewRefresh.success(courseReviewAdapter, 0, 0, courseReviewLoading, data);
    }

    @Override
    public View createView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_course_review_list, container, false);
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        courseReviewRefresh.setOnRefreshListener(this);
        courseReviewRefresh.setDefaultConfigure();
        // Only pull-to-refresh is used, which is why onLoading is left empty.
        courseReviewRefresh.setEnableLoadmore(false);
        courseReviewRefresh.setMyRefreshFooterOrHeader(getActivity(), R.color.list_bg, R.color.text_gray);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        courseReviewRv.setLayoutManager(layoutManager);
        courseReviewAdapter = new CourseReviewAdapter(getContext());
        courseReviewAdapter.setDateMode(pageNum);
        courseReviewRv.setAdapter(courseReviewAdapter);
        // The cast works with RecyclerView's default animator. Turning off change animations keeps
        // updated rows from cross-fading when the adapter changes them.
        SimpleItemAnimator simpleItemAnimator = (SimpleItemAnimator) courseReviewRv.getItemAnimator();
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
