/*
 * A task that sets the holder's aspect frame to the given ratio in zoom mode, so the content fills
 * the frame and may be cropped.
 */
package player.view;

import androidx.media3.ui.AspectRatioFrameLayout;

public final class FillAspectRatioTask implements Runnable {
    public final PlayerViewHolder holder;
    public final float ratio;
    public FillAspectRatioTask(ResettablePlayerView holder, float ratio) {
        this.holder = holder;
        this.ratio = ratio;
    }
    @Override
    public final void run() {
        // The frame is read when the task runs, not when it is built, so it acts on whichever
        // frame SurfaceAttacher installed last.
        AspectRatioFrameLayout frame = holder.aspectFrame;
        frame.setAspectRatio(this.ratio);
        frame.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM);
    }
}
