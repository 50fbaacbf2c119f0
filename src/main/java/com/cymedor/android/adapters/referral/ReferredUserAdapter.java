/*
 * Shows referred users in a RecyclerView, with each row giving the user's name and a referral
 * status drawn as text plus a tinted icon. Rows are inflated in onCreateViewHolder and bound per
 * position in onBindViewHolder, which hands the item to the holder's bind. The holder keeps the
 * row's Context so it can resolve color resources each time it binds.
 */
package com.cymedor.android.adapters.referral;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cymedor.android.R;
import com.cymedor.android.adapters.AddonsListAdapter;
import com.cymedor.android.model.referral.ReferredUser;

public final class ReferredUserAdapter extends AddonsListAdapter<ReferredUser> {

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ReferredUserViewHolder) holder).bind(getItem(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.row_item_referred_user, parent, false);

        return new ReferredUserViewHolder(view);
    }

    static class ReferredUserViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_referred_user_name) TextView tvReferralName;
        @BindView(R.id.tv_referred_user_status) TextView tvReferralStatus;
        @BindView(R.id.iv_referred_user_status_icon) ImageView ivReferralStatusIcon;

        private Context context;

        ReferredUserViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.context = itemView.getContext();
        }

        void bind(ReferredUser user) {
            this.tvReferralName.setText(user.getName());

            // Only PENDING gets the pending look; every other status value falls through to the
            // success branch.
            if (user.getStatus() == ReferredUser.Status.PENDING) {
                tvReferralStatus.setText("Invite pending");
                ivReferralStatusIcon.setImageResource(R.drawable.ic_referral_pending);
                // One resolved color tints both the status text and the icon, so the two match.
                // Both branches set the text, the icon and the color, so a recycled row keeps
                // nothing from the user it showed before.
                int color = context.getColor(R.color.sb_teal_400);
                tvReferralStatus.setTextColor(color);
                ivReferralStatusIcon.setImageTintList(ColorStateList.valueOf(color));
            } else {
                tvReferralStatus.setText("Successful referral");
                ivReferralStatusIcon.setImageResource(R.drawable.ic_referral_success);
                int color = context.getColor(R.color.sb_orange_300);
                tvReferralStatus.setTextColor(color);
                ivReferralStatusIcon.setImageTintList(ColorStateList.valueOf(color));
            }
        }
    }
}
