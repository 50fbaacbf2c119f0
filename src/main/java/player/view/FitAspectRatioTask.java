/*
 * A task that sets the holder's aspect frame to the given ratio in fit mode, so all of the content
 * shows inside the frame.
 */
package player.view;

import androidx.media3.ui.AspectRatioFrameLayout;

public final class FitAspectRatioTask implements Runnable {
    public final PlayerViewHolder holder;
    public final float ratio;
    public FitAspectRatioTask(ResettablePlayerView holder, float ratio) {
        this.holder = holder;
        this.ratio = ratio;
    }
    @Override
    public final void run() {
        // Read at run time, so it needs a frame to be installed before the task runs.
        AspectRatioFrameLayout frame = holder.aspectFrame;
        frame.setAspectRatio(this.ratio);
        frame.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
    }
}
