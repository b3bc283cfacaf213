/*
 * Shows one row per class-performance entry: a name label and a star bar set to the entry's score.
 * getView reuses rows through a ViewHolder kept in the view tag. It reads the entity at the
 * position and writes both values every time, so recycled rows never keep old data.
 */
package com.lorreto.live.studentpro.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorreto.live.studentpro.R;
import com.lorreto.live.studentpro.app.data.entity.ClassPerformanceEntity;
import com.lorreto.live.studentpro.app.utils.ViewUtils;

import java.util.List;

import per.wsj.library.AndRatingBar;

public class CommentRatingAdapter extends BaseAdapter {

    /**
     * Not copied: getCount and getView read this list directly, so its size bounds the valid
     * positions.
     */
    private List<ClassPerformanceEntity> entities;

    private LayoutInflater inflater;

    public CommentRatingAdapter(List<ClassPerformanceEntity> entities, Context context) {
        this.entities = entities;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return entities.size();
    }

    @Override
    public Object getItem(int position) {
        return entities.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ClassPerformanceEntity entity = entities.get(position);
        ViewHolder holder;
        // Inflates with attachToRoot false so the ListView can attach the row itself. Reused rows
        // get their bound views back from the tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_comment_rating, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ViewUtils.setText(holder.commentRatingTxt, entity.getName());
        // The score goes straight to the bar with no scaling, so it must already be on the bar's
        // own star scale.
        holder.commentRatingBar.setRating(entity.getScore());

        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.comment_rating_txt)
        TextView commentRatingTxt;
        @BindView(R.id.comment_rating_bar)
        AndRatingBar commentRatingBar;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
