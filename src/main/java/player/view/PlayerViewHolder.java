/*
 * Shared state for a video surface shown inside a player view. The context, host view, main-thread
 * handler and config are fixed; the surface view, black cover and aspect frame are replaced by
 * SurfaceAttacher and read by the posted tasks. When the surface host calls surfaceUpdate, it
 * waits on surfaceReady and then hands the host's surface to renderListener.
 */
package player.view;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.view.View;

import androidx.media3.ui.AspectRatioFrameLayout;

import com.longtailvideo.jwplayer.license.m;

import java.util.concurrent.CountDownLatch;

import app.playback.MetadataEntry;
import app.player.view.PlayerView;
import ui.surface.SurfaceHost;

public class PlayerViewHolder {
    public final Context context;
    public final PlayerView eventDispatcher;
    public final Handler mainHandler;
    public final m config;

    public View surfaceView;
    public View blackCover;
    public AspectRatioFrameLayout aspectFrame;
    public boolean pending;
    public MetadataEntry renderListener;
    /**
     * When null, surfaceUpdate attaches nothing; when set, surfaceUpdate blocks the calling thread
     * until the latch reaches zero.
     */
    public CountDownLatch surfaceReady;

    public int requestedVisibility = -1;
    /**
     * release resets this to false; while it is false, SurfaceAttacher hides a new frame if asked
     * to.
     */
    public boolean detached = false;

    /**
     * SurfaceAttacher registers this as the listener of every surface host it creates.
     */
    public final SurfaceUpdate surfaceUpdate = new SurfaceUpdate() {
        @Override
        public final void update() {
            PlayerViewHolder holder = PlayerViewHolder.this;
            try {
                CountDownLatch latch = holder.surfaceReady;
                if (latch != null) {
                    latch.await();

                    MetadataEntry renderer = holder.renderListener;
                    if (renderer != null) {
                        renderer.attach(((SurfaceHost) holder.surfaceView).getSurface2());

                        // Surface.setFrameRate exists only from API 30, so older devices skip the
                        // call.
                        if (Build.VERSION.SDK_INT >= 30) {
                            // Clear the frame rate hint on the new surface
                            ((SurfaceHost) holder.surfaceView).getSurface2().setFrameRate(0f, 0);
                        }
                    }
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
                // Restores the interrupt flag that the catch cleared, so the thread still sees it;
                // the surface is not attached in that case.
                Thread.currentThread().interrupt();
            }
        }
    };

    public PlayerViewHolder(Context context, PlayerView eventDispatcher, Handler handler, m config) {
        this.context = context;
        this.eventDispatcher = eventDispatcher;
        this.mainHandler = handler;
        this.config = config;
    }
}
