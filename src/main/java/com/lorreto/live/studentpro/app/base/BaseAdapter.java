package com.lorreto.live.studentpro.app.base;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over a list of items: the subclasses create and bind the holders, this
 * class keeps the list and refreshes the view when it is replaced or extended.
 */
public abstract class BaseAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    /**
     * The adapter owns this list: setData copies the items in, so later changes to the caller's
     * list do not reach the view.
     */
    protected List<T> datas = new ArrayList<>();

    /**
     * Replaces the items; null leaves the list empty.
     */
    public void setData(List<T> list) {
        datas.clear();
        if (list != null) {
            datas.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Appends a further page; null adds nothing.
     */
    public void addItems(List<T> list) {
        if (list == null) {
            return;
        }
        // Taken before the append. For example, 10 items plus a page of 10 notifies positions 10
        // to 19.
        int start = datas.size();
        datas.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }

    public T getItem(int position) {
        return datas.get(position);
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }
}
