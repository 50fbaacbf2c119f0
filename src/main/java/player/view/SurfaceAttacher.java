/*
 * Builds a new aspect frame and surface and puts them into the holder's host view, replacing the
 * previous frame. The matchParent flag selects the texture-backed host; otherwise a
 * SurfaceView-backed host is used. Each new host gets holder.surfaceUpdate as its listener and is
 * covered by an opaque black view. The new frame is inserted just after the last
 * AspectRatioFrameLayout still in the host view, and it is hidden at once when hideInitially is
 * set and the holder is not detached.
 */
package player.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.media3.ui.AspectRatioFrameLayout;

import ui.surface.SurfaceHost;
import surface.SurfaceTextureHost;
import ui.surface.SurfaceViewHost;

public final class SurfaceAttacher implements Runnable {
    public final PlayerViewHolder holder;
    public final boolean matchParent;
    public final boolean hideInitially;

    public SurfaceAttacher(PlayerViewHolder holder, boolean matchParent, boolean hideInitially) {
        this.holder = holder;
        this.matchParent = matchParent;
        this.hideInitially = hideInitially;
    }

    @Override
    public final void run() {
        // -1 is MATCH_PARENT for both sizes, and gravity 17 is Gravity.CENTER; the frame, the
        // surface view and the cover all share this one params object.
        ViewGroup.LayoutParams params = new FrameLayout.LayoutParams(-1, -1);
        ((FrameLayout.LayoutParams) params).gravity = 17;
        int aspectFrameIndex = -1;
        
        ViewGroup dispatcher = holder.eventDispatcher;
        // The old frame is removed first so that the index scan below cannot find it.
        dispatcher.removeView(holder.aspectFrame);
        
        AspectRatioFrameLayout frame = new AspectRatioFrameLayout(holder.context, null);
        holder.aspectFrame = frame;
        frame.setLayoutParams(params);
        
        Context context = holder.context;
        SurfaceHost surface;
        View view;
        
        // Each host type registers itself as its own texture listener or holder callback.
        if (matchParent) {
            SurfaceTextureHost surfaceTextureHost = new SurfaceTextureHost(context, null, 0, 0);
            surface = surfaceTextureHost;
            view = surfaceTextureHost;
            surfaceTextureHost.setSurfaceTextureListener(surfaceTextureHost);
        } else {
            SurfaceViewHost surfaceViewHost = new SurfaceViewHost(context);
            surface = surfaceViewHost;
            view = surfaceViewHost;
            surfaceViewHost.getHolder().addCallback(surfaceViewHost);
        }
        
        // Both host types are used through SurfaceHost, so either one can be stored here.
        holder.surfaceView = view; // Store as View
        surface.getView().setLayoutParams(params);
        ((SurfaceHost)holder.surfaceView).setListener(holder.surfaceUpdate);
        
        holder.blackCover = new View(context);
        // -16777216 is 0xFF000000, which is opaque black.
        holder.blackCover.setBackgroundColor(-16777216);
        holder.blackCover.setLayoutParams(params);
        
        holder.aspectFrame.addView(((SurfaceHost)holder.surfaceView).getView());
        // The cover is added after the surface, so it draws on top until VisibilityUpdater changes
        // its visibility.
        holder.aspectFrame.addView(holder.blackCover);
        
        // Keeps the last match. For example, children [A, frame, B] give index 1 and the new frame
        // goes in at 2. With no match, -1 + 1 inserts it at 0.
        for (int i = 0; i < dispatcher.getChildCount(); i++) {
          if (dispatcher.getChildAt(i) instanceof AspectRatioFrameLayout) {
            aspectFrameIndex = i;
          }
        }

        if (hideInitially && !holder.detached) {
          // 8 is View.GONE.
          holder.aspectFrame.setVisibility(8); // GONE
        }

        holder.eventDispatcher.addView(holder.aspectFrame, aspectFrameIndex + 1);
      }
    }
