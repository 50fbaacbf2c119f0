/*
 * Sets the black cover's visibility to a View constant, for example 8 for GONE. If SurfaceAttacher
 * has not yet created the cover, the task does nothing.
 */
package player.view;

import android.view.View;

public final class VisibilityUpdater implements Runnable {
    public final PlayerViewHolder holder;
    public final int visibility;
    public VisibilityUpdater(PlayerViewHolder holder, int visibility) {
        this.holder = holder;
        this.visibility = visibility;
    }
    @Override
    public final void run() {
        View view = holder.blackCover;
        if (view != null) {
            view.setVisibility(this.visibility);
        }
    }
}
