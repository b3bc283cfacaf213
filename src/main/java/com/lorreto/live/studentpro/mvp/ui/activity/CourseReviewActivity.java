/*
 * Shows course reviews as three tabbed list pages labelled 今日, 七日 and 更早. Each page is a
 * CourseReviewListFragment with page number 1, 2 or 3. initData styles the status bar and wires
 * the close view, then builds or recovers the fragments before adding tabs. The tab listener shows
 * the fragment at the same index and bolds the chosen label. A "tabIndex" extra on the intent is
 * read in onResume, which refreshes that page, selects its tab and removes the extra so it acts
 * once; onNewIntent stores any new intent so a later launch is handled the same way.
 */
package com.lorreto.live.studentpro.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.lorreto.live.studentpro.R;
import com.lorreto.live.studentpro.app.base.MySupportActivity;
import com.lorreto.live.studentpro.app.utils.ViewUtils;
import com.lorreto.live.studentpro.contract.CourseView;
import com.lorreto.live.studentpro.component.CourseReviewComponent;
import com.lorreto.live.studentpro.component.DaggerCourseReviewComponent;
import com.lorreto.live.studentpro.mvp.presenter.CourseReviewPresenter;
import com.lorreto.live.studentpro.mvp.ui.fragment.CourseReviewListFragment;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;

import me.yokeyword.fragmentation.ISupportFragment;

/**
 * 功能：课程回顾
 */
public class CourseReviewActivity extends MySupportActivity<CourseReviewPresenter> implements
        CourseView {
    @BindView(R.id.course_review_view)
    View courseReviewView;
    @BindView(R.id.course_review_tab_layout_view)
    TabLayout courseReviewTabLayoutView;

    /**
     * Indexed by tab position: tab i shows fragments[i], so this order must match the tab order in
     * initTabs.
     */
    private final ISupportFragment[] fragments = new ISupportFragment[3];

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        CourseReviewComponent.Builder builder = DaggerCourseReviewComponent.builder();
        builder.appComponent(appComponent);
        builder.courseReviewModule(this);
        builder.build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.act_course_review;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true, 0.2f)
                .statusBarColor(R.color.white_bar)
                .init();
        //关闭
        courseReviewView.setOnClickListener(v -> {
            if (ViewUtils.isFastClick()) return;
            closeActivity();
        });
        // Fragments are filled before the tabs exist, so the selection listener never indexes an
        // empty slot.
        initFragments();
        initTabs();
    }

    public void closeActivity() {
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Without setIntent, getIntent in onResume would still return the first intent and miss a
        // new tabIndex.
        setIntent(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Intent intent = getIntent();
        if (intent != null) {
            // -1 means no request. Callers must pass 0 to 2, the bounds of fragments. For example,
            // 1 refreshes the 七日 page and selects its tab.
            int tabIndex = intent.getIntExtra("tabIndex", -1);
            if (tabIndex >= 0) {
                // Removing the extra before acting keeps a later onResume, such as returning from
                // another screen, from refreshing again.
                intent.removeExtra("tabIndex");
                // The chosen page is refreshed.
                CourseReviewListFragment listFragment = (CourseReviewListFragment) fragments[tabIndex];
                listFragment.refreshData();
                // Selecting the tab fires onTabSelected, which shows the matching fragment; if
                // that tab is already selected only onTabReselected fires, and it does nothing.
                courseReviewTabLayoutView.getTabAt(tabIndex).select();
            }
        }
    }

    private void initFragments() {
        // Pages are made only when the check finds no fragment already there, so a restored
        // activity does not add duplicates; it takes the restored pages back in their order.
        if (findFragment(CourseReviewListFragment.class) == null) {
            fragments[0] = CourseReviewListFragment.newInstance();
            CourseReviewListFragment listFragment = (CourseReviewListFragment) fragments[0];
            listFragment.setPageNum(1);
            fragments[1] = CourseReviewListFragment.newInstance();
            listFragment = (CourseReviewListFragment) fragments[1];
            listFragment.setPageNum(2);
            fragments[2] = CourseReviewListFragment.newInstance();
            listFragment = (CourseReviewListFragment) fragments[2];
            listFragment.setPageNum(3);
            // Adds all three pages into the content container and shows index 0, matching the
            // first tab that createTabView starts bold.
            loadMultiFragments(R.id.course_review_content_view, 0, fragments);
        } else {
            int i = 0;
            // Pages are taken in the fragment manager's list order, and non-list fragments are
            // skipped. The n-th CourseReviewListFragment found goes to slot n-1 with page number
            // n; for example, the second one found becomes fragments[1] with page 2.
            for (Fragment page : getSupportFragmentManager().getFragments()) {
                if (page instanceof CourseReviewListFragment) {
                    CourseReviewListFragment listFragment = (CourseReviewListFragment) page;
                    fragments[i] = listFragment;
                    // The page number is kept in no saved state, so it is given again.
                    listFragment.setPageNum(++i);
                }
            }
        }
    }

    private void initTabs() {
        // Adding order fixes the mapping: 今日, 七日 and 更早 take positions 0, 1 and 2 and so show
        // fragments[0], [1] and [2].
        courseReviewTabLayoutView.addTab(courseReviewTabLayoutView.newTab().setCustomView(createTabView("今日")));
        courseReviewTabLayoutView.addTab(courseReviewTabLayoutView.newTab().setCustomView(createTabView("七日")));
        courseReviewTabLayoutView.addTab(courseReviewTabLayoutView.newTab().setCustomView(createTabView("更早")));
        courseReviewTabLayoutView.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Shows the fragment whose index equals the selected tab's position.
                CourseReviewActivity.this.showHideFragment(fragments[tab.getPosition()]);
                if (tab != null && tab.getCustomView() != null) {
                    ((TextView) tab.getCustomView().findViewById(R.id.course_review_list_tab_item_qq_name)).setTypeface(Typeface.DEFAULT_BOLD);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Resets the label to the normal weight so only the selected tab stays bold.
                if (tab != null && tab.getCustomView() != null) {
                    ((TextView) tab.getCustomView().findViewById(R.id.course_review_list_tab_item_qq_name)).setTypeface(Typeface.DEFAULT);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Each tab gets its own inflated label view. Only 今日 starts bold because it is the page shown
     * first; later bolding is left to the listener.
     */
    private View createTabView(String tabName) {
        View v = LayoutInflater.from(this).inflate(R.layout.course_review_list_tab_item, null);
        TextView tv = v.findViewById(R.id.course_review_list_tab_item_qq_name);
        if (tabName.equals("今日")) {
            tv.setTypeface(Typeface.DEFAULT_BOLD);
        }
        tv.setText(tabName);
        return v;
    }

    @Override
    public void showStatus(int status) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

}
