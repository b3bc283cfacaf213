/*
 * Shows a dialog that asks for a live-course password and passes the trimmed entry to a registered
 * listener. The constructor inflates the layout, binds the annotated views to it and only then
 * attaches click handlers, because the handlers read the bound fields. Submitting does not close
 * the dialog, so the caller decides when to close it and can call reset to clear the field for
 * another try.
 */
package com.lorreto.live.studentpro.app.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.lorreto.live.studentpro.R;
import com.lorreto.live.studentpro.app.utils.ViewUtils;
import com.lorreto.live.studentpro.app.widget.ClearEditText;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.ThirdViewUtil;

public class AddLiveCourseDialog extends BaseDialog {


    @BindView(R.id.dialog_close_img)
    View dialogCloseImg;
    @BindView(R.id.add_course_title)
    TextView addCourseTitle;
    @BindView(R.id.add_live_course_password_ed)
    ClearEditText addLiveCoursePasswordEd;
    @BindView(R.id.add_live_course_but)
    Button addLiveCourseBut;

    private View contentView;
    private OnPasswordSubmitListener listener;

    public AddLiveCourseDialog(Context context) {
        super(context);
        initView(context);
    }

    /**
     * Empty input is checked before the fast-click guard, so a blank or all-space entry always
     * shows the prompt toast, and only real submissions are throttled.
     */
    private void setupListeners() {
        dialogCloseImg.setOnClickListener((v) -> {
            if (ViewUtils.isFastClick()) return;
            dismiss();
        });
        addLiveCourseBut.setOnClickListener((v) -> {
            String password = addLiveCoursePasswordEd.getText().toString().trim();
            if (TextUtils.isEmpty(password)) {
                ArmsUtils.makeText(mContext.getApplicationContext(), "请输入直播课密码");
                return;
            }
            if (ViewUtils.isFastClick()) return;
            // With no listener set, a valid password is simply dropped.
            if (listener != null) {
                listener.onSubmit(password);
            }
        });
    }

    public void setListener(OnPasswordSubmitListener listener) {
        this.listener = listener;
    }

    public void reset() {
        addLiveCoursePasswordEd.setText("");
    }

    private void initView(Context context) {
        contentView = LayoutInflater.from(context).inflate(R.layout.dialog_add_live_course, null);
        setContentView(contentView);
        ThirdViewUtil.bindTarget(this, contentView);
        setupListeners();
    }

    public interface OnPasswordSubmitListener {
        void onSubmit(String password);
    }
}
