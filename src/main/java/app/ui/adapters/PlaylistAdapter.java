/*
 * Drives the playlist grid for a NextUpOverlay in two modes. In the ordinary mode each item is a
 * poster, a just-watched badge marks the controller's current index, and an optional footer row
 * follows the last item. In endless mode selectedIndex starts at -1, the upcoming item's image
 * goes to a shared poster view, and one position can become a next-up card whose countdown follows
 * the overlay's live values. A header in endless mode shifts item positions by one; getItemCount,
 * onBindViewHolder and PlaylistPosterClickListener each account for that shift.
 */
package app.ui.adapters;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.n_2;
import androidx.recyclerview.widget.RecyclerView;

import com.cymedor.android.R;
import com.cymedor.android.features.letter.activities.LetterActivityClickListener;

import io.sentry.android.core.internal.util.o_2;

import java.util.ArrayList;
import java.util.List;

import app.playlist.PlaylistItem;

import app.listeners2.NextUpCardView;
import app.listeners2.PlaylistGridResetTask;
import app.listeners2.PlaylistItemView;
import app.listeners2.PlaylistOrNextUpListener;
import app.listeners2.PlayerConstraintLayout;

import app.media2.ImageLoader;
import app.media2.LoadImageTask;
import app.media2.PosterImageLoader;

import app.ui.playback.NextUpOverlay;

public final class PlaylistAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<PlaylistItem> items;
    public boolean isEndless;
    public boolean hasHeader;

    /**
     * Index of the selected item. setItems resets it to -1 in endless mode and 0 otherwise, and
     * computeNextIndex steps forward from it.
     */
    public int selectedIndex;

    public boolean hasCreatedHolders = false;
    public boolean showPromo = false;
    public boolean showFooter = false;

    public final ImageLoader presenter;
    public final NextUpOverlay playerController;
    public final LifecycleOwner lifecycleOwner;
    public final Runnable callback;
    public final ImageView posterView;

    public PlaylistAdapter(NextUpOverlay controller, PosterImageLoader presenter, LifecycleOwner lifecycleOwner, PlaylistGridResetTask callback, ImageView posterView) {
        this.items = new ArrayList<>();
        this.presenter = presenter;
        this.playerController = controller;
        this.lifecycleOwner = lifecycleOwner;
        this.callback = callback;
        this.posterView = posterView;
    }

    /**
     * Wraps to 0 after the last item: with 5 items, selectedIndex 4 gives 0 and 2 gives 3. The
     * endless start value -1 always yields 0, even for an empty list, where finalIndex also equals
     * -1.
     */
    public final int computeNextIndex() {
        int finalIndex = items.size() - 1;
        if (finalIndex == selectedIndex) {
            return 0;
        }

        return selectedIndex + 1;
    }

    /**
     * A null list becomes an empty one. The poster view is handed a LoadImageTask with no image
     * before the full refresh.
     */
    public final void setItems(List<PlaylistItem> items, boolean isEndless) {
        this.items = (items == null)
                ? new ArrayList<>()
                : items;

        this.isEndless = isEndless;
        this.selectedIndex = (this.isEndless) ? -1 : 0;

        this.posterView.post(new LoadImageTask(this.posterView, null));
        this.notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        List<PlaylistItem> items = this.items;
        // Outside endless mode, a playlist of zero or one item shows no rows at all. With 4 items
        // and showFooter on, the count is 5; in endless mode with a header it drops by one, so 4
        // items give 3.
        if (items == null || (items.size() <= 1 && !this.isEndless)) {
            return 0;
        }

        int count = this.showFooter
                ? this.items.size() + 1
                : this.items.size();

        return (this.isEndless && this.hasHeader) ? count - 1 : count;
    }

    // 2: next-up card, 1: more-videos footer, 0: playlist poster
    @Override
    public final int getItemViewType(int position) {
        // Type 2 requires endless mode, no footer, no header, showPromo on, and a position equal
        // to computeNextIndex. Type 1 is only the slot just past the last item, when the footer is
        // on outside endless mode. Every other position is 0.
        return (this.isEndless && position == computeNextIndex() && !this.showFooter && !this.hasHeader && this.showPromo)
                ? 2
                : (position == items.size() && this.showFooter && !this.isEndless ? 1 : 0);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        PlaylistItem item = null;
        // With a header in endless mode, row 0 maps to item 1. item stays null only for the footer
        // type, which endless mode never produces, so item is set whenever the endless branch
        // below reads it.
        int offset = this.hasHeader && this.isEndless ? 1 : 0;
        int type = this.getItemViewType(position);
        if (type != 1) {
            item = this.items.get(offset == 0 ? position : position + 1);
        }

        // Shows the upcoming item's image in the shared poster view
        int nextIndex = computeNextIndex();
        if (position == nextIndex && this.isEndless) {
            String item2 = this.hasHeader ? this.items.get(position).image : item.image;
            this.posterView.post(new LoadImageTask(this.posterView, item2));
        }

        NextUpOverlay controller = this.playerController;

        switch (type) {
            case 0: {

                View itemView = viewHolder.itemView;
                PlaylistItemView posterView = (PlaylistItemView) itemView;
                String itemTitle = o_2.a(item.title);
                posterView.title.setText(itemTitle == null ? "" : itemTitle);

                String poster = item.image;
                ImageView imgView = posterView.thumbnail;
                imgView.post(new LoadImageTask(imgView, poster));
                posterView.setDuration(item.playbackDuration);
                posterView.setOnClickListener(new PlaylistPosterClickListener(this, position));

                boolean hide;
                // The badge value is true only outside endless mode, when this position equals the
                // controller's current index from currentIndexData.
                if (this.isEndless) {
                    hide = false;
                } else {
                    hide = controller.currentIndexData.d() == position;
                }

                posterView.setJustWatchedVisibility(hide);
                break;
            }

            case 2: {
                View itemView = viewHolder.itemView;
                NextUpCardView promoView = (NextUpCardView) itemView;
                promoView.setTitle(o_2.a(item.title));
                n_2 countdownActive = controller.countdownActive;
                n_2 countdownText = controller.countdownText;
                LifecycleOwner viewLifecycleOwner = this.lifecycleOwner;
                // For each of the two n_2 values, j is called with the lifecycle owner before e
                // registers a new observer bound to this card. PlaylistPromoCallback starts or
                // cancels the card's countdown, and a PlaylistOrNextUpListener observes
                // countdownText.
                countdownActive.j(viewLifecycleOwner);
                countdownActive.e(viewLifecycleOwner, new PlaylistPromoCallback(this, promoView));
                countdownText.j(viewLifecycleOwner);
                countdownText.e(viewLifecycleOwner, new PlaylistOrNextUpListener(promoView, 1));
                promoView.setOnClickListener(new PlaylistItemClickListener(this, position));
                break;
            }

            case 1: {
                View itemView = viewHolder.itemView;
                PlayerConstraintLayout footerView = (PlayerConstraintLayout) itemView;
                footerView.setOnClickListener(new LetterActivityClickListener(this, 1));
                break;
            }
        }

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PlaylistAdapter.PlaylistViewHolder viewHolder;
        if (viewType == 0) {
            Context context = parent.getContext();
            PlaylistItemView view = new PlaylistItemView(context, (AttributeSet) null, 0);
            View.inflate(context, R.layout.components_playlist_poster_view, view);
            view.title = (TextView) view.findViewById(R.ViewIds.playlist_title_txt);
            view.badge = (TextView) view.findViewById(R.ViewIds.playlist_just_watched_txt);
            view.thumbnail = (ImageView) view.findViewById(R.ViewIds.playlist_poster_img);
            view.duration = (TextView) view.findViewById(R.ViewIds.playlist_duration);
            int padding = view.getResources().getDimensionPixelSize(R.dimen.jw_thin_border);
            view.setPadding(padding, padding, padding, padding);

            PlaylistAdapter.PlaylistViewHolder viewHolder2 = new PlaylistViewHolder(view);
            viewHolder = viewHolder2;
        } else if (viewType != 2) {
            Context context = parent.getContext();
            PlayerConstraintLayout layout = new PlayerConstraintLayout(context, (AttributeSet) null, 0);
            View.inflate(context, R.layout.components_playlist_more_videos_view, layout);

            viewHolder = new PlaylistAdapter.PlaylistViewHolder((View) layout);
        } else {
            NextUpCardView nextUpCardView = new NextUpCardView(parent.getContext(), (AttributeSet) null);
            viewHolder = new PlaylistAdapter.PlaylistViewHolder((View) nextUpCardView);
        }

        // Set on every creation, so it reads true from the first holder onward and is never reset
        // here.
        this.hasCreatedHolders = true;
        return viewHolder;
    }

    public final class PlaylistViewHolder extends RecyclerView.ViewHolder {
        public PlaylistViewHolder(View itemView) {
            super(itemView);
        }
    }
}
