/*
 * Shows a list of picture URLs as image rows, and opens a full-screen preview of the whole set
 * when a row is tapped. getView inflates or reuses a row and keeps its ViewHolder in the view tag.
 * It then loads the URL through the app component's image loader and sets a click listener. The
 * listener turns every URL into LocalMedia and hands the list to PictureSelector.
 */
package com.lorreto.live.studentpro.mvp.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorreto.live.studentpro.R;
import com.lorreto.live.studentpro.app.common.image.ImageConfigImpl;
import com.lorreto.live.studentpro.app.global.engine.PictureImageEngine;
import com.lorreto.live.studentpro.app.utils.ViewUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class CommentPicAdapter extends BaseAdapter {

    /**
     * Read on every getCount, getView and click, so changes to this list appear on the next redraw
     * or tap.
     */
    private List<String> items;

    /**
     * Cast to Activity when the preview opens, so the adapter must be built with an Activity
     * context or the first tap throws ClassCastException.
     */
    private Context context;

    private LayoutInflater inflater;

    public CommentPicAdapter(List<String> items, Context context) {
        this.items = items;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        String str = items.get(position);
        ViewHolder holder;
        // A null convertView means a new row, whose holder is stored as the tag. A recycled row
        // gets its holder back from the tag, skipping findViewById work.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_comment_pic, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Looks up the loader on each call instead of caching it. centerCrop fills the cell, and
        // each load targets the holder's current view.
        ImageLoader imageLoader = ArmsUtils.obtainAppComponentFromContext(context).imageLoader();
        imageLoader.loadImage(context, ImageConfigImpl.builder()
                .url(str)
                .centerCrop(true)
                .imageView(holder.commentItemImg)
                .build());
        // A new listener is set on every bind, so a recycled view always opens the preview at its
        // current position, not the one it first showed.
        holder.commentItemImg.setOnClickListener((View v) -> {
            if (ViewUtils.isFastClick()) return;
            // Preview all pictures of the comment, starting at the tapped one
            List<LocalMedia> selectList = new ArrayList<>();
            // Builds the list from every URL, not just the tapped one, so the preview can swipe
            // through all pictures. Each entry keeps its index, for example the third URL gets
            // position 2.
            for (int i = 0; i < items.size(); i++) {
                String itemSrc = items.get(i);
                LocalMedia local = new LocalMedia();
                local.setPath(itemSrc);
                local.setPosition(i);
                selectList.add(local);
            }
            // openExternalPreview gets the tapped position, so with three URLs a tap on the second
            // row opens at index 1. Downloads from the preview are turned off.
            PictureSelector.create((Activity) context)
                    .themeStyle(R.style.picture_preview_style)
                    .isNotPreviewDownload(true)
                    .imageEngine(PictureImageEngine.getInstance())
                    .openExternalPreview(position, selectList);
        });

        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.comment_item_img)
        ImageView commentItemImg;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
