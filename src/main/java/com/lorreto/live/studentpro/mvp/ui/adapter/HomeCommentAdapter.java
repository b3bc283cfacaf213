/*
 * Shows comment entries as a RecyclerView list grouped by day. onBindViewHolder reads the entity
 * at the position and fills the date header, read badge, duration, names and time range. It hides
 * the header when the item above has the same day. A tap on the content area starts
 * CommentDetailActivity with the entity id. Grouping works only if the base adapter's items are
 * sorted so that entries of one day are next to each other.
 */
package com.lorreto.live.studentpro.mvp.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lorreto.live.studentpro.R;
import com.lorreto.live.studentpro.app.base.BaseAdapter;
import com.lorreto.live.studentpro.app.data.entity.CommentEntity;
import com.lorreto.live.studentpro.app.utils.ViewUtils;
import com.lorreto.live.studentpro.mvp.ui.activity.CommentDetailActivity;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.ThirdViewUtil;

public class HomeCommentAdapter extends BaseAdapter<CommentEntity, HomeCommentAdapter.RecyclerHolder> {

    /**
     * Used both to inflate rows and to resolve badge colours, so it must carry the app theme and
     * resources.
     */
    private Context context;

    public HomeCommentAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(RecyclerHolder viewHolder, int position) {
        CommentEntity entity = getItem(position);
        // Reset to visible first because a recycled holder may have been hidden. Position 0 never
        // reaches the later check, so the first row always shows its header.
        viewHolder.itemCommentHeadTime.setVisibility(View.VISIBLE);
        // Assumes a date part, a space, then a time part. strs[0] is the day, used for both the
        // header text and the grouping check.
        String[] strs = entity.getStartDate().split(" ");
        viewHolder.itemCommentHeadTime.setText(strs[0]);
        // The lambda captures this entity, so tapping a reused holder opens the comment it
        // currently shows.
        viewHolder.itemCommentContent.setOnClickListener((View v) -> {
            if (ViewUtils.isFastClick()) return;
            Intent intent = new Intent(this.context, CommentDetailActivity.class);
            intent.putExtra("id", entity.getId());
            ArmsUtils.startActivity(intent);
        });
        // Only the value 1 picks the unread badge. Every other value, including 0, shows the read
        // label and colours.
        if (entity.getIsRead() == 1) {
            viewHolder.itemTypeSee.setText("未查看");
            viewHolder.itemTypeSee.setBackgroundResource(R.drawable.comment_unread_bg);
            viewHolder.itemTypeSee.setTextColor(ArmsUtils.getColor(context, R.color.comment_unread_text));
        } else {
            viewHolder.itemTypeSee.setText("已查看");
            viewHolder.itemTypeSee.setBackgroundResource(R.drawable.comment_read_bg);
            viewHolder.itemTypeSee.setTextColor(ArmsUtils.getColor(context, R.color.comment_read_text));
        }
        // Default shown when the length is zero or negative, so the row never shows 0 minutes.
        viewHolder.itemMtimeContent.setText("1分钟");
        if (entity.getLiveLength() > 0) {
            // Live length in seconds, rounded up to whole minutes
            int liveLength = entity.getLiveLength();
            int minute = liveLength / 60;
            int second = liveLength % 60;
            // Rounds up: 125 seconds gives minute 2 and second 5, so minute becomes 3. 120 seconds
            // stays at 2.
            if (second > 0) ++minute;
            viewHolder.itemMtimeContent.setText(minute + "分钟");
        }
        ViewUtils.setText(viewHolder.itemCommentLiveName, entity.getScheduleName());
        // Shows the full start value, a dash, then only the time part of the end value. An end
        // value without a space throws ArrayIndexOutOfBoundsException.
        ViewUtils.setText(viewHolder.itemYtimeContent, entity.getStartDate() + "-" + entity.getEndDate().split(" ")[1]);
        ViewUtils.setText(viewHolder.itemLiveTeacherContent, entity.getTeacherName());
        ViewUtils.setText(viewHolder.itemLiveCourseContent, entity.getCurriculumName());

        // Show the date header only for the first item of each day
        if (position > 0) {
            // Compares only the day part with the item above. Equal days hide this header, so each
            // day's label shows once, on its first row.
            String previousStart = getItem(position - 1).getStartDate();
            String previousDate = previousStart.split(" ")[0];
            if (strs[0].equals(previousDate)) {
                viewHolder.itemCommentHeadTime.setVisibility(View.GONE);
            } else {
                viewHolder.itemCommentHeadTime.setVisibility(View.VISIBLE);
            }
        }

    }

    @Override
    public RecyclerHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_comment, viewGroup, false);
        return new RecyclerHolder(view);
    }

    class RecyclerHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_comment_head_time)
        TextView itemCommentHeadTime;
        @BindView(R.id.item_comment_live_name)
        TextView itemCommentLiveName;
        @BindView(R.id.item_type_see)
        TextView itemTypeSee;
        @BindView(R.id.item_ytime_content)
        TextView itemYtimeContent;
        @BindView(R.id.item_ytime_line)
        View itemYtimeLine;
        @BindView(R.id.item_mtime_content)
        TextView itemMtimeContent;
        @BindView(R.id.item_live_course_content)
        TextView itemLiveCourseContent;
        @BindView(R.id.item_live_teacher_content)
        TextView itemLiveTeacherContent;
        @BindView(R.id.item_comment_content)
        ConstraintLayout itemCommentContent;

        private RecyclerHolder(View view) {
            super(view);
            // Binds the annotated fields of this holder to the views in the row.
            ThirdViewUtil.bindTarget(this, view);
        }
    }
}
