/*
 * Posted by ResettablePlayerView.release. Takes the holder's current aspect frame out of the host
 * view and does nothing if no frame was ever installed. The field still holds the removed frame
 * afterwards.
 */
package player.view;

import androidx.media3.ui.AspectRatioFrameLayout;

public final class ViewRemover implements Runnable {
    public final ResettablePlayerView holder;
    public ViewRemover(ResettablePlayerView holder) {
        this.holder = holder;
    }
    @Override
    public final void run() {
        PlayerViewHolder holder = this.holder;
        AspectRatioFrameLayout aspectFrame = holder.aspectFrame;
        if (aspectFrame != null) {
            holder.eventDispatcher.removeView(aspectFrame);
        }
    }
}
