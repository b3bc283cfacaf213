/*
 * Lists organizations in a picker. The row whose id equals UserSession.organizationId gets the
 * check image, and the divider under the last row is hidden. A tap passes the tapped
 * organization's id to the listener given through setListener. With no listener set, taps do
 * nothing.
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
import com.lorreto.live.studentpro.app.data.entity.OrganizationEntity;
import com.lorreto.live.studentpro.app.utils.ViewUtils;
import com.jess.arms.utils.ThirdViewUtil;

public class SelectOrganizationAdapter extends BaseAdapter<OrganizationEntity, SelectOrganizationAdapter.RecyclerHolder> {
    private Context                    context;
    /**
     * Null until setListener is called; it is checked on every tap rather than at bind time.
     */
    private OnOrganizationSelectListener listener;

    public SelectOrganizationAdapter(Context context) {
        this.context = context;
    }

    public void setListener(OnOrganizationSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View        view = LayoutInflater.from(context).inflate(R.layout.item_select_switch, parent, false);
        RecyclerHolder holder = new RecyclerHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerHolder holder, int position) {
        OrganizationEntity entity = getItem(position);
        // Holders are recycled, so the divider is reset to visible before the last-row check.
        // Without the reset, a holder that once showed the last row would keep its divider hidden
        // elsewhere.
        holder.selectSwtichLine.setVisibility(View.VISIBLE);
        if (position == getItemCount() - 1) {
            holder.selectSwtichLine.setVisibility(View.GONE);
        }
        ViewUtils.setText(holder.selectSwtichItemTxt, entity.getOrganizationName());
        int organizationId = entity.getOrganizationId();
        // The check image uses the same reset pattern: it is hidden first, then shown only on an
        // id match.
        holder.selectSwtichGrrenImg.setVisibility(View.GONE);
        // The session id is read when each row is bound. After it changes, the mark moves only
        // once rows are bound again.
        if (organizationId == UserSession.organizationId) {
            holder.selectSwtichGrrenImg.setVisibility(View.VISIBLE);
        }
        holder.itemView.setOnClickListener(v -> {
            if (ViewUtils.isFastClick()) return;
            if (listener != null) {
                // Only the id is passed on, read from the entity captured at bind time.
                listener.onOrganizationSelected(entity.getOrganizationId());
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
     * Callback for a chosen organization; it receives the organization id, not the entity.
     */
    public interface OnOrganizationSelectListener {
        void onOrganizationSelected(int orgId);
    }
}
