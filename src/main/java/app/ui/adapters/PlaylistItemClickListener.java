/*
 * Handles a tap on the next-up card by telling the NextUpOverlay which item to play. In endless
 * mode the position goes straight to selectItem, with no header shift. Otherwise a visible overlay
 * plays it directly, while a hidden one records the play index first and then dismisses with the
 * reason "play".
 */
package app.ui.adapters;

import android.view.View;

import app.ui.playback.NextUpOverlay;

public final class PlaylistItemClickListener implements View.OnClickListener {
    public final PlaylistAdapter owner;
    public final int position;

    public PlaylistItemClickListener(PlaylistAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        boolean endless = this.owner.isEndless;
        NextUpOverlay controller = this.owner.playerController;

        if (endless) {
            controller.selectItem(position);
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
