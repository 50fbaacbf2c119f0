/*
 * Handles a tap on a playlist poster by passing its item index to the NextUpOverlay. Outside
 * endless mode it plays at once when overlayVisible reports true. Otherwise it records the play
 * index before dismissing with the reason "play", so the index is already set when the dismissal
 * runs.
 */
package app.ui.adapters;

import android.view.View;

import app.ui.playback.NextUpOverlay;

public final class PlaylistPosterClickListener implements View.OnClickListener {
    public final PlaylistAdapter owner;
    public final int position;

    public PlaylistPosterClickListener(PlaylistAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        boolean endless = this.owner.isEndless;
        NextUpOverlay controller = this.owner.playerController;

        if (endless) {
            // With a header in endless mode the item positions are shifted by one
            int itemIndex = this.owner.hasHeader ? this.position + 1 : this.position;
            controller.selectItem(itemIndex);
        } else {
            if (controller.overlayVisible.d()) {
                controller.playItemAt(position);
            } else {
                controller.adapter.setPlayIndex(position);
                controller.dismissWithReason("play");
            }
        }
    }
}
