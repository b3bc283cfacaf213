/*
 * Binds live-course entries to rows of a finished-class list. Each row shows the course name, the
 * curriculum, a time range and the teacher, plus a status label chosen from the entity's status
 * code. No click handling is attached, so the rows are display only.
 */
package com.lorreto.live.studentpro.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lorreto.live.studentpro.R;
import com.lorreto.live.studentpro.app.base.BaseAdapter;
import com.lorreto.live.studentpro.app.data.entity.LiveCourseEntity;
import com.lorreto.live.studentpro.app.utils.ViewUtils;
import com.jess.arms.utils.ThirdViewUtil;

public class FinishedClassAdapter extends BaseAdapter<LiveCourseEntity, FinishedClassAdapter.RecyclerHolder> {
    private Context context;

    public FinishedClassAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates against parent without attaching, so RecyclerView adds the row itself with the
        // parent's layout params.
        View            view    = LayoutInflater.from(context).inflate(R.layout.item_finished_class, parent, false);
        RecyclerHolder myHolder = new RecyclerHolder(view);
        return myHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerHolder holder, int position) {
        LiveCourseEntity  data      = getItem(position);
        int               status    = data.getStatus();
        ViewUtils.setText(holder.finishedItemCourseNameTitle, data.getName());
        ViewUtils.setText(holder.finishedItemCourseContentTxt, data.getCurriculumName());
        // Joins the full start date with only the part after the first space of the end date. An
        // end date without a space makes index 1 throw here.
        ViewUtils.setText(holder
                        .finishedItemLiveTimeContentTxt,
                data.getStartDate() + " - " + data.getEndDate()
                                                 .split(" ")[1]);
        ViewUtils.setText(holder.finishedItemLiveTeacherNameTxt, data.getTeacherName());
        // Every branch sets the label, so a recycled holder never keeps the previous row's text.
        switch (status) {
            // Status 1 shows "timed out without going live".
            case 1:
                holder.goToLiveEndTxt.setText("超时未直播");
                break;
            // Status 4 shows "cancelled".
            case 4:
                holder.goToLiveEndTxt.setText("已取消");
                break;
            // Every other code shows "ended", including codes not listed here.
            default:
                holder.goToLiveEndTxt.setText("已结束");
                break;
        }

    }

    class RecyclerHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.finished_item_course_name_title)
        TextView finishedItemCourseNameTitle;
        @BindView(R.id.finished_item_course_content_txt)
        TextView finishedItemCourseContentTxt;
        @BindView(R.id.finished_item_live_time_content_txt)
        TextView finishedItemLiveTimeContentTxt;
        @BindView(R.id.finished_item_live_teacher_name_txt)
        TextView finishedItemLiveTeacherNameTxt;
        @BindView(R.id.go_to_live_end_txt)
        TextView goToLiveEndTxt;

        /**
         * Binding runs in the constructor, so the fields exist before the first bind.
         */
        private RecyclerHolder(View itemView) {
            super(itemView);
            ThirdViewUtil.bindTarget(this, itemView);
        }
    }
}
