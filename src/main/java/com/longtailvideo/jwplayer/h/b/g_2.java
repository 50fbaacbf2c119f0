/*
 * Tracks the current PlayerController, and when a different one takes its place, suspends the old
 * controller's view unless the static flag c_2.S is true: it saves the playback position, gives
 * the player a placeholder surface and releases the view. A playlist item transition event clears
 * the tracked controller, so the next call to a finds no previous one and detaches nothing.
 */
package com.longtailvideo.jwplayer.h.b;

import androidx.media3.exoplayer.video.PlaceholderSurface;

import com.longtailvideo.jwplayer.player.c_2;

import app.playback.MetadataEntry;

import playerbridge.PlayerController;

import app.player.events.PlaylistEventListener;
import app.player.events.PlaylistItemTransitionEvent;

import player.view.ResettablePlayerView;

public final class g_2 implements PlaylistEventListener {
    public PlayerController a;

    public final void a(PlayerController playerController) {
        PlayerController playerController2 = this.a;
        // If there is no previous controller, or the same one is passed again, nothing is detached
        // and the field is only reassigned.
        if (playerController2 != null && playerController2 != playerController) {
            c_2 playerCore = playerController2.playerCore;
            if (c_2.S) {
                playerCore.getClass();
            } else {
                // Detach the previous controller's view by handing it a placeholder surface
                ResettablePlayerView resettablePlayerView = playerCore.M;
                MetadataEntry metadataEntry = resettablePlayerView.metadata;
                // A view with no metadata entry is left untouched, and its suspended flag and
                // saved position stay as they were.
                if (metadataEntry != null) {
                    resettablePlayerView.suspended = true;
                    resettablePlayerView.savedPosition = metadataEntry.getPosition(0);
                    resettablePlayerView.metadata.attachSurface(PlaceholderSurface.newInstance(resettablePlayerView.context, false));
                    resettablePlayerView.release();
                }
            }
        }
        this.a = playerController;
    }

    @Override
    public final void onPlaylistEvent(PlaylistItemTransitionEvent playlistItemTransitionEvent) {
        this.a = null;
    }
}
