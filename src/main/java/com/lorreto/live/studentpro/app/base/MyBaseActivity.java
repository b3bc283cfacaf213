package com.lorreto.live.studentpro.app.base;

import androidx.annotation.LayoutRes;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.ThirdViewUtil;

import butterknife.Unbinder;

/**
 * Base of the app's activities: the framework's base activity, with the ButterKnife fields bound
 * as soon as the layout that initView names is shown, and unbound after the activity's own
 * onDestroy work.
 */
public abstract class MyBaseActivity<P extends IPresenter> extends BaseActivity<P> {
    private Unbinder mUnbinder;

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        super.setContentView(layoutResID);
        // Bound only after the layout is in place, since the fields are looked up in the decor
        // view.
        mUnbinder = ThirdViewUtil.bindTarget(this, getWindow().getDecorView());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinder.EMPTY has nothing bound and is skipped. Clearing the field makes a second call
        // do nothing.
        if (mUnbinder != null && mUnbinder != Unbinder.EMPTY) {
            mUnbinder.unbind();
        }
        mUnbinder = null;
    }
}
