/*
 * Binds user entries to picker rows. Each row shows the customer name, and the divider is hidden
 * on the final row. The selection mark compares getCustomerId with the session user id. A tap
 * hands the whole tapped UserEntity to the listener rather than an id. With no listener set, taps
 * are ignored.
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
import com.lorreto.live.studentpro.app.common.UserSession;
import com.lorreto.live.studentpro.app.base.BaseAdapter;
import com.lorreto.live.studentpro.app.data.entity.UserEntity;
import com.lorreto.live.studentpro.app.utils.ViewUtils;
import com.jess.arms.utils.ThirdViewUtil;

/**
 * Lists students with the same item layout as the organization list, and marks the one matching
 * UserSession.userId.
 */
public class SelectStudentAdapter extends BaseAdapter<UserEntity, SelectStudentAdapter.RecyclerHolder> {
    private Context                context;
    /**
     * Stays null until setListener is called, and it is checked on each tap.
     */
    private OnStudentSelectListener listener;

    public SelectStudentAdapter(Context context) {
        this.context = context;
    }

    public void setListener(OnStudentSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_select_switch, parent,
                false);
            RecyclerHolder myHolder = new RecyclerHolder(view);
            return myHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerHolder holder, int position) {
                final UserEntity data      = getItem(position);
                // The customer id is the value compared with UserSession.userId to place the mark.
                final int        studentId = data.getCustomerId();
                // Holders are recycled, so the divider is reset to visible before hiding it on the
                // last position.
                holder.selectSwtichLine.setVisibility(View.VISIBLE);
                if (position == getItemCount() - 1) {
                    holder.selectSwtichLine.setVisibility(View.GONE);
                }
                ViewUtils.setText(holder.selectSwtichItemTxt, data.getCustomerName());
                // The mark is hidden first, then shown only on a match. Otherwise a recycled
                // holder could keep a mark from an earlier row. The session id is read at bind
                // time, so a later change shows only after a rebind.
                holder.selectSwtichGrrenImg.setVisibility(View.GONE);
                if (studentId == UserSession.userId) {
                    holder.selectSwtichGrrenImg.setVisibility(View.VISIBLE);
                }
                holder.itemView.setOnClickListener(v -> {
                    if (ViewUtils.isFastClick()) return;
                    if (listener != null) {
                        // Passes the entity captured when this row was bound.
                        listener.onStudentSelected(data);
                    }
                });
    }

    class RecyclerHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.select_swtich_item_txt)
        TextView selectSwtichItemTxt;
        @BindView(R.id.select_swtich_grren_img)
        ImageView selectSwtichGrrenImg;
        @BindView(R.id.select_swtich_line)
        View      selectSwtichLine;

        private RecyclerHolder(View itemView) {
            super(itemView);
            ThirdViewUtil.bindTarget(this, itemView);
        }

    }

    /**
     * Callback for a chosen student; it receives the full UserEntity, so callers can read more
     * than the id.
     */
    public interface OnStudentSelectListener {
        void onStudentSelected(UserEntity entity);
    }


}
