/*
 * Shows military bases grouped under branch headers. Each list entry is either a branch, drawn as
 * a header row with its display name, or a base, drawn as a clickable row with its name and state.
 * Clicks on a base row go to a BaseLocationListener with the location from that row's last bind.
 */
package com.cymedor.android.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cymedor.android.R;
import com.cymedor.android.model.MilitaryBaseLocation;
import com.cymedor.android.model.MilitaryBaseOrBranch;
import com.cymedor.android.model.MilitaryBranch;

public final class MilitaryBaseListAdapter extends AddonsListAdapter<MilitaryBaseOrBranch> {

    private BaseLocationListener listener;
    /**
     * These are not final, but getItemViewType and onCreateViewHolder rely on the two values
     * differing.
     */
    private static int TYPE_HEADER = 0, TYPE_ITEM = 1;

    @Override
    public int getItemViewType(final int position) {

        if (getItem(position).isTypeBranch()) {
            return TYPE_HEADER;
        }

        return TYPE_ITEM;
    }

    public void setListener(final BaseLocationListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        // Any non-header entry is treated as a base, which matches getItemViewType and its two
        // outcomes.
        if (getItemViewType(position) == TYPE_HEADER) {
            final BaseLocationHeaderViewHolder header = (BaseLocationHeaderViewHolder) holder;
            header.bind(getItem(position).getBranch());
        } else {
            final BaseLocationViewHolder base = (BaseLocationViewHolder) holder;
            base.bind(getItem(position).getBase());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {

        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        if (viewType == TYPE_HEADER) {
            final View v = inflater.inflate(R.layout.row_item_base_branch, parent, false);
            return new BaseLocationHeaderViewHolder(v);
        } else if (viewType == TYPE_ITEM) {
            final View v = inflater.inflate(R.layout.row_item_base_location, parent, false);
            // The listener is captured when the holder is created, so setListener must come before
            // rows are built if it is to reach every row.
            return new BaseLocationViewHolder(v, this.listener);
        } else {
            // This is unreachable while getItemViewType returns only the two types above.
            throw new IllegalArgumentException("MilitaryBaseListAdapter got a viewType that was not TYPE_HEADER or TYPE_ITEM");
        }
    }

    static class BaseLocationHeaderViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_branch_name) TextView branchName;

        BaseLocationHeaderViewHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void bind(final MilitaryBranch branch) {
            branchName.setText(branch.getDisplayName());
        }
    }

    static class BaseLocationViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_base_name) TextView baseName;

        private MilitaryBaseLocation location;
        private BaseLocationListener listener;

        BaseLocationViewHolder(final View itemView, final BaseLocationListener listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.listener = listener;
        }

        void bind(final MilitaryBaseLocation location) {

            // Kept so a later click reports the location this row currently shows.
            this.location = location;

            // For a name of Alpha and a state of Beta, the row reads Alpha, Beta.
            final String subtitle = String.format("%s, %s", location.getName(), location.getState());
            baseName.setText(subtitle);
        }

        @OnClick(R.id.item_base_card)
        void onBaseItemClicked() {
            // With no listener set, clicks are ignored.
            if (listener != null) {
                listener.onBaseLocationClicked(location);
            }
        }
    }

    public interface BaseLocationListener {

        void onBaseLocationClicked(MilitaryBaseLocation location);
    }
}
