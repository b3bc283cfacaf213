/*
 * Hosts two child fragments, upcoming classes and finished classes, behind a two-tab bar, and
 * forwards the add-course action to the upcoming one. initView first creates or recovers the
 * children into childFragments, then builds the tabs. The tab listener shows the child at the
 * selected tab's index and bolds only the selected tab's label. Tab order and array order must
 * stay aligned, because the tab position is used directly as the array index.
 */
package com.lorreto.live.studentpro.mvp.ui.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.lorreto.live.studentpro.R;
import com.lorreto.live.studentpro.app.base.MySupportFragment;
import com.lorreto.live.studentpro.app.utils.ViewUtils;
import com.lorreto.live.studentpro.contract.SettingsView;
import com.lorreto.live.studentpro.component.DaggerLiveCourseComponent;
import com.lorreto.live.studentpro.mvp.presenter.LiveCoursePresenter;
import com.google.android.material.tabs.TabLayout;
import com.jess.arms.di.component.AppComponent;

import me.yokeyword.fragmentation.ISupportFragment;

public class LiveCourseFragment extends MySupportFragment<LiveCoursePresenter> implements SettingsView {

    @BindView(R.id.home_fragment_tabLayoutView)
    TabLayout homeFragmentTabLayoutView;
    @BindView(R.id.home_fragment_view)
    FrameLayout homeFragmentView;
    @BindView(R.id.addLiveCourse_view)
    LinearLayout addLiveCourseView;

    /**
     * Index 0 holds the WaitingForClassFragment and index 1 the FinishedClassFragment. The
     * add-course click casts index 0, so this order is required.
     */
    private ISupportFragment[] childFragments = new ISupportFragment[2];

    /*自定义tab视图*/
    private View createTabView(String title) {
        // Inflated without a parent; setCustomView then places the view in the tab.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.tab_live_course_item, null);

        TextView text = view.findViewById(R.id.customTab);
        /*动态换字体 选中和未被选中*/
        if (title.equals("待开课")) {
            text.setTypeface(Typeface.DEFAULT_BOLD);
        }
        text.setText(title);
        return view;
    }

    /*初始化*/
    private void initChildFragments() {
        // On a recreated view the children may already be registered as child fragments. Reusing
        // them instead of loading again avoids stacking duplicates in the container.
        if (findChildFragment(WaitingForClassFragment.class) == null) {
            childFragments[0] = WaitingForClassFragment.newInstance();
            // loadMultiFragments below shows index 0 first and adds index 1 hidden.
            childFragments[1] = FinishedClassFragment.newInstance();
            /*给homeFragmentView 添加fragment 待开课 or 已结束*/
            loadMultiFragments(R.id.home_fragment_view, 0, childFragments);
        } else {
            childFragments[0] = findChildFragment(WaitingForClassFragment.class);
            childFragments[1] = findChildFragment(FinishedClassFragment.class);
        }
    }

    /*构造方法返回LiveCourseFragment 对象*/
    public static LiveCourseFragment newInstance() {
        LiveCourseFragment fragment = new LiveCourseFragment();
        return fragment;
    }

    /*初始化tab*/

    private void initTabs() {
        /*addTab:添加 待开课和已结束*/
        homeFragmentTabLayoutView.addTab(homeFragmentTabLayoutView.newTab().setCustomView(createTabView("待开课")));
        homeFragmentTabLayoutView.addTab(homeFragmentTabLayoutView.newTab().setCustomView(createTabView("已结束")));
        /*addOnTabSelectedListener tab的监听事件 onTabSelected 选中 onTabUnselected 次选 onTabReselected重新选中*/
        homeFragmentTabLayoutView.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                /*根据选中tab 显示不同fragment*/
                showHideFragment(childFragments[tab.getPosition()]);
                if (tab == null || tab.getCustomView() == null) {
                    return;
                }
                /*字体改变 选中加粗 否则不加粗*/
                TextView customView = tab.getCustomView().findViewById(R.id.customTab);
                customView.setTypeface(Typeface.DEFAULT_BOLD);
            }
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab == null || tab.getCustomView() == null) {
                    return;
                }
                /*字体改变 选中加粗 未选中不加粗*/
                TextView customView = tab.getCustomView().findViewById(R.id.customTab);
                customView.setTypeface(Typeface.DEFAULT);
            }
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /*选中第一个tab*/
    public void selectFirstTab() {
        // Selecting tab 0 while another tab is active fires onTabSelected, which swaps the visible
        // child and the bold label.
        homeFragmentTabLayoutView.getTabAt(0).select();
    }

    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {
        DaggerLiveCourseComponent
                .builder()
                .appComponent(appComponent)
                .liveCourseFragment(this)
                .build()
                .inject(this);
    }

    @Override
    public View createView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_live_course, container, false);
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // The children must exist before initTabs, since tab selection indexes into
        // childFragments.
        initChildFragments();
        initTabs();
        /*点击添加Course事件*/
        addLiveCourseView.setOnClickListener(v -> {
            // Fast repeated taps are ignored. Otherwise the upcoming-classes child opens its
            // add-course dialog.
            if (ViewUtils.isFastClick()) return;
            ((WaitingForClassFragment) childFragments[0]).showAddCourseDialog();
        });
    }

    @Override
    public void showStatus(int status) {

    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }
}
