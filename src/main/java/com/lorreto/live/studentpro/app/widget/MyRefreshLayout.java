/*
 * Wraps the SmartRefreshLayout pull-to-refresh view with delegating setters and finishers, one
 * two-callback listener, and success/fail helpers that end the running refresh or load-more and
 * switch a LoadingLayout between its content, empty and error views. The helpers read the current
 * state (Refreshing or Loading) to choose which animation to close and whether to replace or
 * append adapter data. The paged success helper returns the next page index, and the caller keeps
 * that counter. The listener lives in a field that the bridged library callbacks read at call
 * time, and onDestroy clears it and resets the layout's inherited state.
 */
package com.lorreto.live.studentpro.app.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.lorreto.live.studentpro.R;
import com.lorreto.live.studentpro.app.base.BaseAdapter;
import com.lorreto.live.studentpro.app.common.Constants;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import java.util.ArrayList;

public class MyRefreshLayout extends SmartRefreshLayout {

    private RefreshListener listener;

    public MyRefreshLayout(Context context) {
        super(context);
    }

    public MyRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Load-more then needs an actual pull, because auto load-more is off and there is none when
     * content is shorter than the screen. The footer also stays after the content once no more
     * data is set.
     */
    public void setDefaultConfigure() {
        setMyEnableAutoLoadMore(false);
        setEnableLoadMoreWhenContentNotfull(false);
        setEnableFooterFollowWhenNoMoreData(true);
        setEnableLoadmore(true);
        setEnableRefreshing(true);
    }

    // 自动刷新
    public void startRefresh() {
        // When not refreshing, autoRefresh plays the header animation and fires the library
        // refresh callback bridged in setOnRefreshListener. When a refresh is already running, the
        // stored listener is called directly, so this branch needs setOnRefreshListener to have
        // been called first.
        if (!isRefreshing()) {
            autoRefresh();
        } else {
            listener.onRefresh(this);
        }
    }

    // 自动加载更多
    public void startLoadMore() {
        autoLoadMore();
    }

    public boolean isRefreshing() {
        // Only the exact Refreshing state counts, so pull or finish states give false; the
        // success/fail helpers rely on this to pick which animation to end.
        return getState() == RefreshState.Refreshing;
    }

    public boolean isLoading() {
        return getState() == RefreshState.Loading;
    }


    public void finishRefreshing() {
        finishRefresh();
    }


    public RefreshLayout finishLoadmore() {
        return finishLoadMore();
    }

    public void finishRefreshFail() {
        finishRefresh(false);
    }

    public RefreshLayout finishLoadMoreFail() {
        return finishLoadMore(false);
    }

    public RefreshLayout finishLoadMoreWithNoMoredata() {
        return finishLoadMoreWithNoMoreData();
    }

    /**
     * These setters only forward to the library's differently cased methods and return the layout
     * so calls can be chained.
     */
    public RefreshLayout setMyEnableAutoLoadMore(boolean isEnable) {
        return setEnableAutoLoadMore(isEnable);
    }


    public RefreshLayout setEnableLoadmore(boolean isEnableLoadmore) {
        return setEnableLoadMore(isEnableLoadmore);
    }

    public RefreshLayout setEnableLoadMoreWhenContentNotfull(boolean haveOtherUi) {
        return setEnableLoadMoreWhenContentNotFull(haveOtherUi);
    }

    public RefreshLayout setEnableRefreshing(boolean refreshable) {
        return setEnableRefresh(refreshable);
    }

    @Override
    public RefreshLayout setEnableFooterFollowWhenNoMoreData(boolean enable) {
        return super.setEnableFooterFollowWhenNoMoreData(enable);
    }

    /**
     * onRefresh is for a pull-down refresh and onLoading is for a footer load-more; both get the
     * layout so the caller can finish it.
     */
    public interface RefreshListener {
        void onRefresh(RefreshLayout refreshlayout);

        void onLoading(RefreshLayout refreshlayout);

    }

    /**
     * Stores the listener, then registers both library listeners, which look up the field on every
     * callback. Clearing the field in onDestroy silences both, and calling this again replaces
     * both.
     */
    public void setOnRefreshListener(RefreshListener listener) {
        this.listener = listener;
        setOnRefreshListener(refreshLayout -> {
            if (MyRefreshLayout.this.listener != null) {
                MyRefreshLayout.this.listener.onRefresh(refreshLayout);
            }
        });

        setOnLoadMoreListener(refreshLayout -> {
            if (MyRefreshLayout.this.listener != null) {
                MyRefreshLayout.this.listener.onLoading(refreshLayout);
            }
        });
    }

    public RefreshLayout setMyEnableFooterTranslationContent(boolean isEnable) {
        return super.setEnableFooterTranslationContent(isEnable);
    }

    public RefreshLayout setMyEnableHeaderTranslationContent(boolean isEnable) {
        return super.setEnableHeaderTranslationContent(isEnable);
    }

    public RefreshLayout setMyRefreshFooter(RefreshFooter refreshFooter) {
        return super.setRefreshFooter(refreshFooter);
    }

    public void setMyRefreshFooterOrHeader(Context mContext) {
        ClassicsHeader classicsHeader = new ClassicsHeader(mContext);
        // FixedBehind keeps the header fixed behind the content, which slides down to reveal it.
        classicsHeader.setSpinnerStyle(SpinnerStyle.FixedBehind);
        classicsHeader.setPrimaryColorId(R.color.refresh_bg);
        classicsHeader.setAccentColorId(R.color.text_dark);
        setMyRefreshHeader(classicsHeader);

        ClassicsFooter classicsFooter = new ClassicsFooter(mContext);
        classicsFooter.setPrimaryColorId(R.color.refresh_bg);
        classicsFooter.setAccentColorId(R.color.text_dark);
        setMyRefreshFooter(classicsFooter);
    }

    /**
     * Both colours go to setPrimaryColorId/setAccentColorId, so they must be colour resource ids,
     * not ARGB values.
     */
    public void setMyRefreshFooterOrHeader(Context mContext, int primaryColor, int accentColor) {
        ClassicsHeader classicsHeader = new ClassicsHeader(mContext);
        classicsHeader.setSpinnerStyle(SpinnerStyle.FixedBehind);
        classicsHeader.setPrimaryColorId(primaryColor);
        classicsHeader.setAccentColorId(accentColor);
        setMyRefreshHeader(classicsHeader);

        ClassicsFooter classicsFooter = new ClassicsFooter(mContext);
        classicsFooter.setPrimaryColorId(primaryColor);
        classicsFooter.setAccentColorId(accentColor);
        setMyRefreshFooter(classicsFooter);
    }

    public RefreshLayout setMyRefreshHeader(RefreshHeader refreshHeader) {
        return super.setRefreshHeader(refreshHeader);
    }


    /**
     * 获取数据失败
     */
    public void fail(LoadingLayout loadingLayout, int type, int status) {
        // Ends whichever of refresh or load-more is running as failed; in any other state neither
        // is touched.
        if (isRefreshing()) {
            finishRefreshFail();
        } else if (isLoading()) {
            finishLoadMoreFail();
        }

        // Only type 1 changes the status page and blocks further load-more; any other type only
        // ends the animation.
        if (type == 1) {
            switch (status) {
                case 1080:
                    loadingLayout.setErrorText(ArmsUtils.getString(getContext(), R.string.network_error));
                    loadingLayout.setErrorImage(R.drawable.load_error);
                    loadingLayout.showError();
                    break;
                case 401:
                    loadingLayout.setEmptyText(ArmsUtils.getString(getContext(), R.string.login_expired));
                    loadingLayout.setErrorImage(R.drawable.default_view_data);
                    loadingLayout.showEmpty();
                    break;
                default:
                    loadingLayout.setEmptyText(ArmsUtils.getString(getContext(), R.string.load_data_fail));
                    loadingLayout.setErrorImage(R.drawable.default_view_data);
                    loadingLayout.showEmpty();
                    break;
            }

            // After an error the footer is put in no-more-data, so another pull does not request
            // the next page.
            finishLoadMoreWithNoMoredata();
        }
    }

    /**
     * 获取数据成功
     */
    public void success(BaseAdapter adapter, int stringRes, int errorRes, LoadingLayout loadingLayout, ArrayList datas) {
        // Content is shown first and replaced by the empty view below if the list is empty; a zero
        // text or image id falls back to the defaults.
        loadingLayout.showContent();
        if (stringRes == 0)
            stringRes = R.string.no_data_tip;

        if (errorRes == 0) {
            errorRes = R.drawable.default_view_data;
        }

        // A null or empty list shows the empty view and blocks load-more. A non-empty list reaches
        // the adapter only while refreshing, so data that arrives in any other state is dropped.
        if (datas == null || datas.size() == 0) {
            finishRefreshing();
            loadingLayout.setEmptyText(ArmsUtils.getString(getContext(), stringRes));
            loadingLayout.setEmptyImage(errorRes);
            loadingLayout.showEmpty();
            finishLoadMoreWithNoMoredata();
        } else {
            if (isRefreshing()) {
                finishRefreshing();
                adapter.setData(datas);
            }
        }
    }


    /**
     * Paged variant: page 1 replaces the adapter data and later pages append to it. A full page
     * (at least PAGER_SIZE items) keeps load-more open and a shorter page closes it. The return
     * value is always pageIndex + 1, even for an empty page.
     */
    public int success(BaseAdapter adapter, int stringRes, int errorRes,
                       LoadingLayout loadingLayout, ArrayList datas, int pageIndex) {
        loadingLayout.showContent();
        if (stringRes == 0)
            stringRes = R.string.no_data_tip;

        if (errorRes == 0) {
            errorRes = R.drawable.default_view_data;
        }

        // Only an empty first page shows the empty view. An empty later page falls to the else
        // branch, where a load-more ends with no more data and the empty list is appended.
        if (pageIndex == 1 && (datas == null || datas.size() == 0)) {
            finishRefreshing();
            loadingLayout.setEmptyText(ArmsUtils.getString(getContext(), stringRes));
            loadingLayout.setEmptyImage(errorRes);
            loadingLayout.showEmpty();
            finishLoadMoreWithNoMoredata();
        } else {
            if (isRefreshing()) {
                finishRefreshing();
                // A full first page means more may follow, so an earlier no-more-data flag is
                // cleared and load-more is allowed even when the list does not fill the screen.
                if (datas != null && datas.size() >= Constants.PAGER_SIZE) {
                    resetNoMoreData();
                    setEnableLoadMoreWhenContentNotfull(true);
                } else {
                    finishLoadMoreWithNoMoredata();
                    setEnableLoadMoreWhenContentNotfull(false);
                }
                adapter.setData(datas);
            } else if (isLoading()) {
                finishLoadmore();
                // A page shorter than PAGER_SIZE is taken as the last one, so the footer switches
                // to no-more-data after the items are added.
                if (datas == null || datas.size() < Constants.PAGER_SIZE) {
                    finishLoadMoreWithNoMoredata();
                }
                adapter.addItems(datas);
            }
        }

        // Increments only the local copy; for example, a caller passing 1 gets back 2 and must
        // store it for the next request.
        return ++pageIndex;
    }


    /**
     * 获取数据失败
     */
    public void fail(LoadingLayout loadingLayout, int status) {
        // Same status handling as the three-argument fail with type 1, but load-more is left
        // enabled afterwards.
        if (isRefreshing()) {
            finishRefreshFail();
        } else if (isLoading()) {
            finishLoadMoreFail();
        }

        switch (status) {
            case 1080:
                loadingLayout.setErrorText(ArmsUtils.getString(getContext(), R.string.network_error));
                loadingLayout.setErrorImage(R.drawable.load_error);
                loadingLayout.showError();
                break;
            case 401:
                loadingLayout.setEmptyText(ArmsUtils.getString(getContext(), R.string.login_expired));
                loadingLayout.setErrorImage(R.drawable.default_view_data);
                loadingLayout.showEmpty();
                break;
            default:
                loadingLayout.setEmptyText(ArmsUtils.getString(getContext(), R.string.load_data_fail));
                loadingLayout.setErrorImage(R.drawable.default_view_data);
                loadingLayout.showEmpty();
                break;
        }
    }


    /**
     * 在你的Activity 或者Fragment onDestroy 调用
     */
    public void onDestroy() {
        // The spinner offset returns to 0 and the state is reset to None. The pending animation
        // runnable and the listener are dropped, and the rebound animator is detached and
        // cancelled, so no callback or animation frame reaches a destroyed screen.
        mKernel.moveSpinner(0, true);
        notifyStateChanged(RefreshState.None);//重置状态
        mManualLoadMore = true;
        animationRunnable = null;
        listener = null;//取消监听事件
        if (reboundAnimator != null) {
            reboundAnimator.removeAllListeners();
            reboundAnimator.removeAllUpdateListeners();
            reboundAnimator.cancel();
            reboundAnimator = null;
        }
    }

}
