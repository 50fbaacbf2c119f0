/*
 * Adds teardown to the player view holder. release clears detached, unhooks the current surface
 * host's listener, releases the host and removes its view from the aspect frame. It then posts a
 * ViewRemover that takes the frame itself out of the host view on the handler's thread.
 */
package player.view;

import android.content.Context;
import android.os.Handler;
import android.view.View;

import com.longtailvideo.jwplayer.license.m;

import app.player.view.PlayerView;
import ui.surface.SurfaceHost;

public final class ResettablePlayerView extends PlayerViewHolder {

    public final void release() {
        this.detached = false;

        View currentSurface = this.surfaceView;

        // With no surface, the host steps are skipped, but the frame cleanup is still posted.
        if (currentSurface != null) {
            ((SurfaceHost) currentSurface).setListener(null);

            ((SurfaceHost) this.surfaceView).release();

            // Needs aspectFrame to be set; SurfaceAttacher assigns it before it assigns
            // surfaceView.
            this.aspectFrame.removeView(((SurfaceHost) this.surfaceView).getView());

            this.surfaceView = null;
        }

        // The frame is removed from the host view later, on the handler's thread, not here.
        ViewRemover cleanupTask = new ViewRemover(this);
        this.mainHandler.post(cleanupTask);
    }

    public ResettablePlayerView(Context context, PlayerView eventDispatcher, Handler handler, m config) {
        super(context, eventDispatcher, handler, config);
    }
}
