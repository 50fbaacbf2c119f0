/*
 * Row view for one playlist entry with badge, thumbnail, title and duration widgets. These public
 * fields are not assigned here and must be set before any setter runs, since each setter
 * dereferences them. The badge serves both the next-up text and the just-watched visibility.
 */
package app.listeners2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cymedor.android.R;

import app.media2.TimeFormatter;

/** An item in the playlist. */
public final class PlaylistItemView extends RelativeLayout {
    public TextView badge;
    public ImageView thumbnail;
    public TextView title;
    public TextView duration;

    public PlaylistItemView(Context context, AttributeSet attributeSet, int styleAttribute) {
        super(context, attributeSet, styleAttribute);
    }

    public void setDuration(int durationInSeconds) {
        if (durationInSeconds == 0) {
            this.duration.setText("");
            this.duration.setVisibility(View.GONE);
            return;
        }
        // Any negative value, such as -1, is treated as live and gets the live background.
        // Positive values such as 90 are formatted by TimeFormatter.formatDuration.
        boolean isLive = durationInSeconds <= -1;
        this.duration.setText(isLive ? "Live" : TimeFormatter.formatDuration(durationInSeconds));
        this.duration.setBackgroundResource(isLive ? R.drawable.bg_jw_playlist_item_duration_live : R.drawable.bg_jw_playlist_item_duration);
        this.duration.setVisibility(View.VISIBLE);
    }

    public void setNextUpText(String nextUpText) {
        // A null text becomes an empty string, so the badge is cleared.
        this.badge.setText(nextUpText == null ? "" : nextUpText);
    }

    public void setJustWatchedVisibility(boolean watchedVisibility) {
        this.badge.setVisibility(watchedVisibility ? View.VISIBLE : View.GONE);
    }

}
