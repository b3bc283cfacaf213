/*
 * Binds course-replay entries to list rows. Each row shows the class name, the course name, a
 * live-time range, the teacher, a formatted duration and a cover image loaded from the playback
 * URL. The day header over each row is the day part of the end date. onBindViewHolder hides it
 * when dateMode is 1, or when the item above ends on the same day, so only adjacent items share a
 * header. Tapping a row opens CourseReviewVideoActivity with the URL and title. When the URL is
 * empty, the tap only shows a message.
 */
package com.lorreto.live.studentpro.mvp.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lorreto.live.studentpro.R;
import com.lorreto.live.studentpro.app.common.image.ImageConfigImpl;
import com.lorreto.live.studentpro.app.base.BaseAdapter;
import com.lorreto.live.studentpro.app.data.entity.CourseReviewEntity;
import com.lorreto.live.studentpro.app.utils.ViewUtils;
import com.lorreto.live.studentpro.mvp.ui.activity.CourseReviewVideoActivity;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.ThirdViewUtil;

/**
 * Lists course replays, showing a date header (the end day) only where it differs from the item
 * above.
 */
public class CourseReviewAdapter extends BaseAdapter<CourseReviewEntity, CourseReviewAdapter.RecyclerHolder> {
    /**
     * Used for inflating rows, for getting the image loader and for starting the video screen.
     */
    private Context    context;
    private int        dateMode;//1: the date header is hidden on every item

    public CourseReviewAdapter(Context context) {
        this.context = context;
    }

    /**
     * Setting this does not refresh the list; rows already on screen keep their header until they
     * are bound again. Any value other than 1, including the default 0, groups headers by day.
     */
    public void setDateMode(int dateMode) {
        this.dateMode = dateMode;
    }

    @Override
    public RecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates against parent without attaching, so the row gets the parent's layout params
        // while RecyclerView does the attaching itself.
        View            view    = LayoutInflater.from(context).inflate(R.layout.item_course_review, parent, false);
        RecyclerHolder myHolder = new RecyclerHolder(view);
        return myHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerHolder holder, int position) {
        CourseReviewEntity entityReview = getItem(position);
        String             title        = entityReview.getLiveClassName();
        // The end date must contain a space: times[0] is the day shown in the header and times[1]
        // the clock part. For "D T", times is {"D", "T"}. An end date with no space makes times[1]
        // throw below.
        String[]           times        = entityReview.getEndDate().split(" ");
        // Joins the full start date with only the end's clock part, so it reads as start date-time
        // followed by end time.
        String             liveTime     = "直播时间：" + entityReview.getStartDate() + "-" + times[1];
        String             teacherName  = entityReview.getTeacherName();
        String             courseName   = entityReview.getCurriculumName();
        String             videoUrl     = entityReview.getPlaybackUrl();
        // Passed to formatDuration, which treats it as milliseconds.
        int                duration     = entityReview.getDuration();

        // Holders are recycled, so the header is reset to visible first. Row 0, when dateMode is
        // not 1, keeps its header only because of this reset.
        holder.topTimeTxt.setVisibility(View.VISIBLE);
        ViewUtils.setText(holder.courseReviewTitleTxt, title);
        holder.topTimeTxt.setText(times[0]);
        holder.courseReviewNameTxt.setText("课程名称：" + courseName);
        holder.courseReviewLiveTimeTxt.setText(liveTime);
        holder.courseReviewTeacherNameTxt.setText("上课教师：" + teacherName);
        holder.courseReviewTime.setText(formatDuration(duration));


        // The image loader comes from the app component held by the context, so the context must
        // belong to an app set up with that component.
        ImageLoader imageLoader = ArmsUtils.obtainAppComponentFromContext(context)
                                                .imageLoader();
        ImageConfigImpl.Builder builder = ImageConfigImpl.builder();
        // The cover is a frame of the replay's video.
        builder.url(videoUrl);
        builder.placeholder(R.drawable.course_review_placeholder);
        builder.fallbackColor(ArmsUtils.getDimens(context, R.dimen.course_review_img_radius));
        builder.centerCrop(true);
        builder.imageView(holder.courseReviewImg);
        imageLoader.loadImage(context, builder.build());
        //把时间置顶
        if (dateMode == 1) {
            holder.topTimeTxt.setVisibility(View.GONE);
        } else {
            // Row 0 has no row above to compare with and keeps the visible header from the reset.
            // Example: rows ending on days D, D, E show headers on rows 0 and 2 only.
            if (position > 0) {
                CourseReviewEntity item      = getItem(position - 1);
                String             lastOne[] = item.getEndDate()
                                                   .split(" ");
                String last = lastOne[0];
                // The day shown in this row's header is compared with the one of the row above, so
                // the header stays hidden only when the two days match.
                if (times[0].equals(last)) {
                    holder.topTimeTxt.setVisibility(View.GONE);
                } else {
                    holder.topTimeTxt.setVisibility(View.VISIBLE);
                }
            }
        }
        // The lambda captures this binding's videoUrl and title. Each rebind therefore replaces
        // the listener with one for the new item.
        holder.itemView.setOnClickListener(v -> {
            if (ViewUtils.isFastClick()) return;
            // TextUtils.isEmpty covers both null and "". The message says the video is still being
            // generated and asks the user to pull down to refresh later. No screen is opened.
            if (TextUtils.isEmpty(videoUrl)) {
                ArmsUtils.makeText(context.getApplicationContext(), "视频正在生成中，请稍后下拉刷新列表观看。");
                return;
            }
            Intent intent = new Intent(context, CourseReviewVideoActivity.class);
            // The URL and title travel as string extras under the keys "url" and "title".
            intent.putExtra("url", videoUrl);
            intent.putExtra("title", title);
            ArmsUtils.startActivity(intent);
        });

    }

    /**
     * Fields are left non-private so the binding class in this package can assign them.
     */
    class RecyclerHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.top_time_txt)
        TextView topTimeTxt;
        @BindView(R.id.course_review_img)
        ImageView courseReviewImg;
        @BindView(R.id.course_review_time)
        TextView courseReviewTime;
        @BindView(R.id.course_review_title_txt)
        TextView courseReviewTitleTxt;
        @BindView(R.id.course_review_name_txt)
        TextView courseReviewNameTxt;
        @BindView(R.id.course_review_live_time_txt)
        TextView courseReviewLiveTimeTxt;
        @BindView(R.id.course_review_teacher_name_txt)
        TextView courseReviewTeacherNameTxt;

        private RecyclerHolder(View itemView) {
            super(itemView);
            // Binds in the constructor, so every field is set before the first onBindViewHolder
            // call on this holder.
            ThirdViewUtil.bindTarget(this, itemView);
        }
    }

    /**
     * Turns a millisecond duration into HH:MM:SS, and zero returns early. Example: 3725000 gives
     * t=3725, hour=1 with t=125, then minute=2 with t=5, so the result is "01:02:05". Hours are
     * never capped: 36000000 gives "10:00:00", and larger values widen only the first field.
     */
    private String formatDuration(int duration) {
        if (duration == 0) return "00:00:00";
        // Integer division drops the milliseconds before splitting, so 999 also formats as
        // "00:00:00".
        long t         = duration / 1000;
        long hour   = 0L;
        long minute = 0L;
        long second = 0L;
        if (t >= 3600) {
            hour = t / 3600;// 首先算小时
            t = t - (hour * 3600);
        }
        if (t >= 60) {
            minute = t / 60;
            t = t - (minute * 60);
        }
        second = t;
        String time = "";
        // A value below 10 gets a leading zero, so each field has at least two digits; minutes and
        // seconds are always below 60 by this point.
        if (hour < 10) {
            time = "0" + hour;
        } else {
            time = hour + "";
        }
        if (minute < 10) {
            time += ":0" + minute;
        } else {
            time += ":" + minute;
        }
        if (second < 10) {
            time += ":0" + second;
        } else {
            time += ":" + second;
        }
        return time;
    }
}
