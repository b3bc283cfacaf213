/*
 * Shows an agreement page whose title and address come from the launching intent's "title" and
 * "url" extras. The title goes into a text view. The URL is loaded into a WebView with JavaScript
 * and zoom turned off. The back view finishes the activity, ignoring clicks that
 * ViewUtils.isFastClick flags. onDestroy blanks, detaches and destroys the WebView before the base
 * class tears down.
 */
package com.lorreto.live.studentpro.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.lorreto.live.studentpro.R;
import com.lorreto.live.studentpro.app.base.MyBaseActivity;
import com.lorreto.live.studentpro.app.utils.ViewUtils;
import com.lorreto.live.studentpro.contract.SplashView;
import com.lorreto.live.studentpro.component.AgreementComponent;
import com.lorreto.live.studentpro.component.DaggerAgreementComponent;
import com.lorreto.live.studentpro.mvp.presenter.AgreementPresenter;
import com.jess.arms.di.component.AppComponent;

/**
 * 功能（描述）：协议页面
 */
public class AgreementActivity extends MyBaseActivity<AgreementPresenter> implements SplashView {

    @BindView(R.id.agreement_view)
    WebView agreementView;
    @BindView(R.id.agreement_back_view)
    View agreementBackView;
    @BindView(R.id.agreement_title)
    TextView agreementTitle;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        AgreementComponent.Builder builder = DaggerAgreementComponent.builder();
        builder.appComponent(appComponent);
        builder.agreementModule(this);
        builder.build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.act_agreement;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Either extra may be absent and come back null; the title is handed to ViewUtils.setText
        // and the URL straight to loadUrl.
        String title = getIntent().getStringExtra("title");
        String url = getIntent().getStringExtra("url");
        // A click reported by isFastClick as too soon after the previous one is dropped, so a
        // rapid double tap closes the page once.
        agreementBackView.setOnClickListener(v -> {
            if (ViewUtils.isFastClick())
                return;
            closeActivity();
        });
        //设置title;
        ViewUtils.setText(agreementTitle, title);
        //禁用js代码
        agreementView.getSettings().setJavaScriptEnabled(false);
        //不支持缩放
        agreementView.getSettings().setSupportZoom(false);
        //隐藏缩放工具
        agreementView.getSettings().setBuiltInZoomControls(false);
        //加载网络url
        agreementView.loadUrl(url);

    }

    @Override
    public void showStatus(int status) {

    }

    /**
     * Only finishes the activity; the back listener calls it after its fast-click check.
     */
    public void closeActivity() {
        this.finish();
    }

    @Override
    protected void onDestroy() {
        if (agreementView != null) {
            // The page is replaced with empty content and its history cleared before the view is
            // detached and destroyed.
            agreementView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            agreementView.clearHistory();
            ((ViewGroup) agreementView.getParent()).removeView(agreementView);
            agreementView.destroy();
            // Clearing the field leaves later code seeing null instead of a destroyed WebView,
            // which the null check above relies on.
            agreementView = null;
        }
        super.onDestroy();
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }
}
