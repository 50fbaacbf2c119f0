/*
 * Renders a single list that mixes badge collection headers with badge progress rows. Each item's
 * view type depends on whether it carries a collection title, and both onCreateViewHolder and
 * onBindViewHolder branch on that type to pick a header holder or a badge holder. The adapter
 * holds one click listener and hands it to each badge holder when that holder is bound; the holder
 * reports taps with the badge it last showed. Badge rows load their image with Picasso and show
 * either an earned check or a numeric progress label.
 */
package com.cymedor.android.adapters.users;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cymedor.android.R;
import com.cymedor.android.adapters.AddonsListAdapter;
import com.cymedor.android.model.Badge;
import com.cymedor.android.model.BadgeOrCollection;
import com.squareup.picasso.Picasso;
import config.ImageUrlConfig;
import images.ImageLoadCallback;

public final class BadgeCollectionsRecyclerAdapter extends AddonsListAdapter<BadgeOrCollection> {

    /**
     * View type codes returned by getItemViewType and compared when holders are created and bound.
     */
    private static final int HEADER = 0;
    private static final int ITEM = 1;

    /**
     * May stay null, in which case badge holders ignore taps. A new listener reaches a row only
     * when that row is next bound, because each holder keeps its own copy.
     */
    private OnBadgeClickListener listener;

    @Override
    public int getItemViewType(int position) {
        BadgeOrCollection badgeOrCollection = getItem(position);
        String header = badgeOrCollection.getBadgeCollectionTitle();
        // Any non-null title, even an empty one, makes the item a header; otherwise
        // onBindViewHolder treats it as a badge and uses its getBadge.
        if (header != null) {
            return HEADER;
        } else {
            return ITEM;
        }
    }

    public interface OnBadgeClickListener {
        void onBadgeClick(Badge badge);
    }

    public void setOnBadgeClickListener(OnBadgeClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BadgeOrCollection badgeOrCollection = getItem(position);
        // Recomputed from the item so the cast below matches the holder that onCreateViewHolder
        // built for this same type.
        int type = getItemViewType(position);

        if (type == HEADER) {
            ((BadgeCollectionHeaderViewHolder) holder).bind(badgeOrCollection.getBadgeCollectionTitle());
        } else if (type == ITEM) {
            ((BadgeItemViewHolder) holder).bind(badgeOrCollection.getBadge(), listener);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        if (viewType == HEADER) {
            View view = inflater.inflate(R.layout.row_item_badge_section_header, parent, false);
            return new BadgeCollectionHeaderViewHolder(view);
        } else {
            View view = inflater.inflate(R.layout.row_item_badge_progress, parent, false);
            return new BadgeItemViewHolder(view);
        }
    }

    static class BadgeCollectionHeaderViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_badge_collection_header) TextView title;

        BadgeCollectionHeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void bind(String title) {
            this.title.setText(title);
        }
    }

    static class BadgeItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_badge_image) ImageView badgeImage;
        @BindView(R.id.item_badge_title) TextView title;
        @BindView(R.id.item_badge_short_description) TextView description;
        @BindView(R.id.item_badge_progress) ProgressBar progressBar;
        @BindView(R.id.item_badge_progress_text) TextView progressText;
        @BindView(R.id.item_badge_earned_check) ImageView earnedCheckImage;
        @BindView(R.id.item_badge_lock_icon) ImageView lockIcon;

        private Badge badge;
        private OnBadgeClickListener listener;

        BadgeItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Uses the badge and listener from the latest bind, so a recycled holder reports the badge
         * now on screen.
         */
        @OnClick(R.id.item_badge_progress_root)
        void onBadgeClicked() {
            if (listener != null) {
                listener.onBadgeClick(badge);
            }
        }

        void bind(Badge badge, OnBadgeClickListener listener) {
            this.badge = badge;
            this.listener = listener;

            this.title.setText(badge.getName());
            this.description.setText(badge.getShortDescription());

            // setProgress clamps to the current max, so the max is set first. With goal 10 and
            // progress 4 the bar fills to 40%.
            this.progressBar.setMax(badge.getGoal());
            this.progressBar.setProgress(badge.getProgress());

            if (badge.isEarned()) {
                // The badge's image path is appended to the configured base URL. Loading is
                // asynchronous, so the callback runs after bind returns.
                Picasso.get()
                                .load(ImageUrlConfig.INSTANCE.getBaseUrl() + badge.getEarnedImageUrl())
                                .into(badgeImage, new ImageLoadCallback() {
                                    @Override
                                    public void onSuccess() {
                                        // unbind nulls lockIcon, so the check covers a load that
                                        // finishes after the views were released.
                                        if (lockIcon != null) {
                                            lockIcon.setVisibility(View.GONE);
                                        }
                                    }

                                    @Override
                                    public void onError(Exception e) {

                                    }
                                });

                // Earned rows show the check and hide the numeric label; the lock is hidden only
                // once the earned image has loaded.
                earnedCheckImage.setVisibility(View.VISIBLE);
                progressText.setVisibility(View.GONE);
            } else {
                Picasso.get()
                                .load(ImageUrlConfig.INSTANCE.getBaseUrl() + badge.getUnearnedImageUrl())
                                .into(badgeImage, new ImageLoadCallback() {
                                    @Override
                                    public void onSuccess() {
                                        if (lockIcon != null) {
                                            lockIcon.setVisibility(View.VISIBLE);
                                        }
                                    }

                                    @Override
                                    public void onError(Exception e) {

                                    }
                                });

                // Both branches set the visibility of the check and the label, so a recycled row
                // never keeps the other state.
                earnedCheckImage.setVisibility(View.GONE);

                progressText.setVisibility(View.VISIBLE);
                // Shows raw counts; for example, progress 4 with goal 10 gives "4 / 10".
                progressText.setText(String.format("%s / %s", badge.getProgress(), badge.getGoal()));
            }
        }
    }
}
