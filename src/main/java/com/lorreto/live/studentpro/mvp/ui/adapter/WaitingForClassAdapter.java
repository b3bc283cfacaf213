/*
 * Lists live courses waiting to start, filling each row from a LiveCourseEntity. It uses three
 * date strings from the entity (now, start and end) to decide whether to show a countdown and an
 * enter-live button. onBindViewHolder parses those strings with one shared yyyy-MM-dd HH:mm format
 * and first hides all four status views. It then shows the ones that fit the time window, and the
 * course status can override the button last. A row click reaches the registered
 * OnCourseClickListener only while that button is visible.
 */
package com.lorreto.live.studentpro.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lorreto.live.studentpro.R;
import com.lorreto.live.studentpro.app.base.BaseAdapter;
import com.lorreto.live.studentpro.app.data.entity.LiveCourseEntity;
import com.lorreto.live.studentpro.app.utils.ViewUtils;
import com.jess.arms.utils.ThirdViewUtil;

import java.text.SimpleDateFormat;

public class WaitingForClassAdapter extends BaseAdapter<LiveCourseEntity, WaitingForClassAdapter.RecyclerHolder> {
    private Context context;

    /**
     * Optional. While it is null, row clicks do nothing.
     */
    private OnCourseClickListener clickListener;


    /*时间*/
    private SimpleDateFormat dateFormat;

    /**
     * One format is built per adapter and reused on every bind. Its pattern must match the
     * entity's date strings, or parsing fails.
     */
    public WaitingForClassAdapter(Context context) {
        this.context = context;
        dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    }
    public void setClickListener(OnCourseClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onBindViewHolder(RecyclerHolder holder, int position) {
        LiveCourseEntity courseEntity = getItem(position);
        int status = courseEntity.getStatus();

        ViewUtils.setText(holder.waitingItemCourseNameTitle, courseEntity.getName());
        ViewUtils.setText(holder.waitingItemCourseContentTxt, courseEntity.getCurriculumName());
        // Shows the full start date, then only the end date's part after its first space, which is
        // the HH:mm clock time under this pattern. The end date must therefore contain a space.
        ViewUtils.setText(holder.waitingItemLiveTimeContentTxt, courseEntity.getStartDate() + " - "
                + courseEntity.getEndDate().split(" ")[1]);
        ViewUtils.setText(holder.waitingItemLiveTeacherNameTxt, courseEntity.getTeacherName());


        long nowTime = 0;
        long startTime = 0;
        long endTime = 0;
        // If a parse throws, that value and the ones after it stay 0. For example, a bad start
        // date leaves start and end at 0, so overTime is negative, overNowTime is positive, and no
        // status view is shown.
        try {
            nowTime = dateFormat.parse(courseEntity.getNowDate()).getTime();
            startTime = dateFormat.parse(courseEntity.getStartDate()).getTime();
            endTime = dateFormat.parse(courseEntity.getEndDate()).getTime();
        } catch (Exception e) {
        }
        /*距离开课时间*/
        long overTime = startTime - nowTime;
        /*课程结束时 已过去的时间*/
        long overNowTime = nowTime - endTime;

        // Holders are recycled, so every status view is reset to hidden before the branches below
        // decide which ones to show.
        holder.waitingGotoCourseTimeImg.setVisibility(View.GONE);
        holder.waitingGotoCourseTxt.setVisibility(View.GONE);
        holder.waitingGotoCourseTimeTxt.setVisibility(View.GONE);
        holder.waitingGoToLiveTxt.setVisibility(View.GONE);

        // Once the end time has passed, both tests here fail and nothing is shown, unless status
        // is 2.
        if (overTime <= 0 && overNowTime <= 0) {
            /*开始时间小于当前时间  | 课程 未结束  */
            holder.waitingGoToLiveTxt.setVisibility(View.VISIBLE);
        } else if (overTime > 0) {
            if (overTime < 5 * 60 * 1000) {
                /*课程即将开始(开课前5分钟 显示 进入教室)*/
                holder.waitingGoToLiveTxt.setVisibility(View.VISIBLE);
            }
            /*开始时间大于当前时间  | 课程  未开始*/
            holder.waitingGotoCourseTimeImg.setVisibility(View.VISIBLE);
            holder.waitingGotoCourseTxt.setVisibility(View.VISIBLE);
            holder.waitingGotoCourseTimeTxt.setVisibility(View.VISIBLE);

            /*上课时间*/
            int time = (int) (overTime / 1000);
            // Splits the remaining seconds into days, hours and minutes, and rounds leftover
            // seconds up to a whole minute. Example: 90061 s gives d=1 leaving 3661, then h=1
            // leaving 61, then m=1 leaving 1, and m becomes 2, so the text is 1天1时2分. Below 60 s
            // the minute branch is skipped and the text reads 0天0时0分.
            int d = 0, h = 0, m = 0;
            if (time >= 60 * 60 * 24) {
                /*天*/
                d = time / (60 * 60 * 24);
                time = time - d * 60 * 60 * 24;
            }
            if (time >= 60 * 60) {
                /*小时*/
                h = time / (60 * 60);
                time = time - h * 60 * 60;
            }

            if (time >= 60) {
                /*分-60*/
                m = time / 60;
                time = time - m * 60;
                /*秒*/
                if (time % 60 > 0) m++;
            }

            ViewUtils.setText(holder.waitingGotoCourseTimeTxt, d + "天" + h + "时" + m + "分");
        }
        // Status is checked after the time logic, so status 3 always hides the enter button and
        // status 2 always shows it, whatever the times say.
        if (status == 3) {
            //隐藏进入直播
            holder.waitingGoToLiveTxt.setVisibility(View.GONE);
        } else if (status == 2) {
            holder.waitingGoToLiveTxt.setVisibility(View.VISIBLE);
        }


        // The listener is set again on each bind and reads the button's visibility at click time,
        // so it follows the state left by the latest bind. Fast repeated taps are dropped by
        // isFastClick.
        holder.itemView.setOnClickListener(v -> {
            if (ViewUtils.isFastClick()) return;
            if (clickListener != null && holder.waitingGoToLiveTxt.getVisibility() != View.GONE)
                clickListener.onCourseClick(courseEntity.getId());
        });
    }

    @Override
    public WaitingForClassAdapter.RecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_waiting_for_class, parent, false);
        RecyclerHolder holder = new RecyclerHolder(itemView);
        return holder;
    }

    class RecyclerHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.waiting_item_course_name_title)
        TextView waitingItemCourseNameTitle;
        @BindView(R.id.waiting_gotoCourse_timeImg)
        ImageView waitingGotoCourseTimeImg;
        @BindView(R.id.waiting_goto_courseTxt)
        TextView waitingGotoCourseTxt;
        @BindView(R.id.waiting_goto_courseTimeTxt)
        TextView waitingGotoCourseTimeTxt;
        @BindView(R.id.waiting_item_course_content_txt)
        TextView waitingItemCourseContentTxt;
        @BindView(R.id.waiting_item_liveTime_content_txt)
        TextView waitingItemLiveTimeContentTxt;
        @BindView(R.id.waiting_item_live_teacherName_txt)
        TextView waitingItemLiveTeacherNameTxt;
        @BindView(R.id.waiting_goToLiveTxt)
        TextView waitingGoToLiveTxt;


        private RecyclerHolder(View itemView) {
            super(itemView);
            ThirdViewUtil.bindTarget(this, itemView);
        }
    }

    /**
     * Receives the id of the clicked course.
     */
    public interface OnCourseClickListener {
        void onCourseClick(int courseId);
    }
}
