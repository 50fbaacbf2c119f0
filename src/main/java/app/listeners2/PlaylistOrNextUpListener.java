/*
 * Observer that serves two layouts, chosen by kind. Kind 0 treats the layout as a PlaylistView and
 * shows it only when both the flag and the H model's enabled value allow it. Once shown, it
 * refreshes the O adapter if that is needed and passes O's next index to K's n0. Any other kind
 * treats the layout as a NextUpCardView and sets its next-up text from the observed string.
 */
package app.listeners2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import lifecycle.Observer;

import com.jwplayer.ui.views.PlaylistView;

public final class PlaylistOrNextUpListener implements Observer {

    private final ConstraintLayout layout;

    private final int kind;

    public PlaylistOrNextUpListener(ConstraintLayout layout, int kind) {
        this.kind = kind;
        this.layout = layout;
    }

    @Override
    public final void onChanged(Object newValue) {
        switch (this.kind) {
            case 0:
                PlaylistView playlistView = (PlaylistView) this.layout;
                Boolean show = (Boolean) newValue;
                boolean isPlaylist = true;
                // A null flag hides the playlist while a null enabled counts as true, so flag true
                // with enabled null shows it.
                show = show != null ? show : false;
                Boolean isPlaylistAvailable = playlistView.H.enabled.getValue();
                isPlaylistAvailable = isPlaylistAvailable != null ? isPlaylistAvailable : true;
                playlistView.setVisibility((isPlaylistAvailable && show) ? View.VISIBLE : View.GONE);
                if (!(isPlaylistAvailable && show)) {
                    isPlaylist = false;
                }
                playlistView.setVisibility(isPlaylist ? View.VISIBLE : View.GONE);
                // The refresh only runs while the playlist is visible, so changes made while it is
                // hidden wait for the next time it is shown.
                if (isPlaylist && playlistView.O.needsRefresh) {
                    playlistView.O.notifyDataSetChanged();
                    playlistView.K.n0(playlistView.O.computeNextIndex());
                }
                break;
            default:
                NextUpCardView nextUpCardView = (NextUpCardView) this.layout;
                nextUpCardView.setNextUpText((String) newValue);
                break;
        }
    }
}
