/*
 * Static helpers build ordered lists of RelativeLayout.LayoutParams, where a view's list index is
 * its slot position in the video area. The portrait list holds a full-size main slot and one small
 * window. The landscape list holds a main area that leaves a right-hand column, that column
 * itself, and a third full-size slot. Each call creates new params objects, and sizes come from
 * dimension resources read through the given Context.
 */
package com.lorreto.live.studentpro.app.widget;

import android.content.Context;
import android.widget.RelativeLayout;

import com.jess.arms.utils.ArmsUtils;
import com.lorreto.live.studentpro.R;

import java.util.ArrayList;

public class TRTCUtils {
    /**
     * @return mFloatVideoViewParamList
     * 竖向布局界面中的坐标参数
     */

    public static ArrayList<RelativeLayout.LayoutParams> initFloatParamList(Context mContext) {
        ArrayList<RelativeLayout.LayoutParams> mFloatVideoViewParamList = new ArrayList<>();

        // Slot 0 fills the parent with no margins.
        RelativeLayout.LayoutParams layoutParam0 = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT
        );
        mFloatVideoViewParamList.add(layoutParam0);

        // Slot 1 is a small window at the left edge, pushed down by the trtc_small_video_top
        // dimension.
        RelativeLayout.LayoutParams layoutParam1 = new RelativeLayout.LayoutParams(
                ArmsUtils.getDimens(mContext, R.dimen.trtc_small_video_width),
                ArmsUtils.getDimens(mContext, R.dimen.trtc_small_video_height)
        );
        layoutParam1.leftMargin = 0;
        layoutParam1.topMargin = ArmsUtils.getDimens(mContext, R.dimen.trtc_small_video_top);
        mFloatVideoViewParamList.add(layoutParam1);

        return mFloatVideoViewParamList;
    }

    /**
     * @return mTransverseVideoViewParamList
     * 横向布局界面中的坐标参数
     */

    public static ArrayList<RelativeLayout.LayoutParams> initTransverseParamList(Context mContext) {
        ArrayList<RelativeLayout.LayoutParams> mTransverseVideoViewParamList = new ArrayList<>();

        RelativeLayout.LayoutParams layoutParam0 = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT
        );
        // The right margin equals the small-video width, which leaves exactly the column that slot
        // 1 occupies.
        layoutParam0.rightMargin = ArmsUtils.getDimens(mContext, R.dimen.trtc_small_video_width);
        mTransverseVideoViewParamList.add(layoutParam0);

        RelativeLayout.LayoutParams layoutParam1 = new RelativeLayout.LayoutParams(
                ArmsUtils.getDimens(mContext, R.dimen.trtc_small_video_width),
                RelativeLayout.LayoutParams.MATCH_PARENT
        );
        // Slot 1 is a full-height column of small-video width pinned to the parent's right edge.
        layoutParam1.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        mTransverseVideoViewParamList.add(layoutParam1);
        // Slot 2 has no margins or rules, so it covers the whole parent, including the column.
        RelativeLayout.LayoutParams layoutParam2 = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT
        );

        mTransverseVideoViewParamList.add(layoutParam2);

        return mTransverseVideoViewParamList;
    }
}
