/*
 * Turns playback requests into JavaScript calls on the web player and mirrors rate changes to a
 * connected cast session. Seeks read duration and position from the shared PlayerState and clamp
 * the target before sending it. loadAutoplayItem reports the chosen item to related-playlist
 * analytics, makes it the related current item, replaces PlayerState.config with a one-item
 * config, then loads and plays it. The PlayStateListener callbacks only keep the paused flag in
 * step with player events.
 */
package com.jwplayer.playback;

import app.playlist.PlaylistItem;
import app.related.RelatedPlaylist;
import app.related.RelatedTrigger;

import com.google.android.libraries.places.internal.bq0;
import com.jwplayer.api.json.helpers.PlaylistItemJsonHelper;
import com.jwplayer.cast.CastController;
import com.longtailvideo.jwplayer.license.LicenseManager;
import com.longtailvideo.jwplayer.license.PlayerState;

import hls.tag.MediaSequenceTag;
import hls.tag.RenditionGroupTag;
import hls.tag.VersionTag;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import jsonhelpers.JsonHelperProvider;

import model.lists.RelatedItemEvent;

import org.json.JSONException;
import org.json.JSONObject;

import player.api.InteractionNames;

import playerconfig.PlayerConfig;

import playstate.PlayStateListener;

public final class PlaybackController implements PlayStateListener {
    /**
     * Set by onPaused and cleared by onSeek and onPlaylistItemChanged. Seeks are sent whether or
     * not it is true.
     */
    public boolean paused = false;

    public final LicenseManager javascript;
    /**
     * Shared with PlayerCore, which resets it on setup; only duration and position are read here,
     * and config is written by loadAutoplayItem.
     */
    public final PlayerState state;
    /**
     * May be null; rate changes check for null and a connected session before using it.
     */
    public final CastController cast;
    public final RelatedPlaylist playlist;

    public PlaybackController(LicenseManager javascript, PlayerState state, CastController cast, RelatedPlaylist playlist) {
        this.javascript = javascript;
        this.state = state;
        this.cast = cast;
        this.playlist = playlist;
    }

    /**
     * The float is joined into the script as Java prints it, so 1.5f gives
     * playerInstance.setPlaybackRate(1.5);. The cast remote is updated only while its session is
     * connected.
     */
    public final void setPlaybackRate(float rate) {
        javascript.evaluate("playerInstance.setPlaybackRate(" + rate + ");");
        if (cast != null && cast.session.isConnected()) {
            cast.remote.setPlaybackRate(rate);
        }
    }

    /**
     * Clamps the target into the range the duration allows, then sends it. With duration 120, a
     * target of 130 becomes 120; with duration -60, a target of -90 becomes -60; with duration 0,
     * as after setup or an item change, any positive target becomes 0.
     */
    public final void seekTo(double time) {

        // A negative duration means a live stream; clamp the target towards it
        double duration = state.duration;
        if (duration < 0) {
            time = Math.max(time, duration);
        } else {
            time = Math.min(time, duration);
        }
        
        String seekCommand = "playerInstance.seek(" + time + ");";
        javascript.evaluate(seekCommand);
    }

    public final void pause() {
        String pauseCommand = "playerInstance.pause(true);";
        javascript.evaluate(pauseCommand);
    }

    /**
     * Looks up the interaction name for reason and lowercases it with Locale.US so the result does
     * not change with the device locale, then passes it as the pause reason.
     */
    public final void pauseWithReason(int reason) {
        String reasonName = InteractionNames.nameOf(reason);
        String pauseWithReasonCommand = "playerInstance.pause({'reason':'" + reasonName.toLowerCase(Locale.US) + "'});";
        javascript.evaluate(pauseWithReasonCommand);
    }

    public final void play() {
        String playCommand = "playerInstance.play(true);";
        javascript.evaluate(playCommand);
    }

    /**
     * Steps 15 seconds back. For on-demand media a target below 0 becomes 0, so position 10 seeks
     * to 0. With a negative duration a target at or below 0 goes through seekTo, which floors it
     * at duration (position -50 of -60 seeks to -60), while a target above 0 seeks to duration.
     */
    public final void seekBackward() {
        PlayerState playerState = this.state;
        double duration = playerState.duration;
        double newPosition = playerState.position - 15.0;
        
        if (duration < 0) {
            if (newPosition <= 0) {
                seekTo(newPosition);
            } else {
                seekTo(duration);
            }
        } else {
            if (newPosition >= 0) {
                seekTo(newPosition);
            } else {
                seekTo(0);
            }
        }
    }

    /**
     * Steps 15 seconds forward with the same floors as seekBackward, except that with a negative
     * duration a target above 0 goes to 0, the live edge. seekTo caps the result, so
     * position 110 of 120 seeks to 120.
     */
    public final void seekForward() {
        PlayerState playerState = this.state;
        double duration = playerState.duration;
        double newPosition = playerState.position + 15.0;

        if (duration < 0) {
            if (newPosition <= 0) {
                seekTo(newPosition);
            } else {
                seekTo(0);
            }
        } else {
            if (newPosition >= 0) {
                seekTo(newPosition);
            } else {
                seekTo(0);
            }
        }
    }

    /**
     * Switches playback to a related item picked for autoplay; autoplayIndex goes into the
     * analytics event as position and method as autoplaytimer. The steps run in order: analytics,
     * related current item, config, load script, play.
     */
    public final void loadAutoplayItem(PlaylistItem playlistItem, int autoplayIndex, int method) {
        // Step 1: Retrieve related playlist instance and extract properties
        RelatedPlaylist playlist = this.playlist;
        // Set before anything else, so it is already true when the listeners and the load below
        // run.
        playlist.skipNextUpdate = true;
        
        bq0 analytics = playlist.analytics;
        JSONObject feedData = playlist.feedData;
        String feedUrl = playlist.feedUrl;
        
        // Step 2: Prepare JSON object for analytics
        PlaylistItemJsonHelper helper = JsonHelperProvider.playlistItemHelper();
        JSONObject json = new JSONObject();
        // A JSONException is only printed; the play event is still triggered with whatever fields
        // were put before it.
        try {
            json.put("item", helper.toJson(playlistItem));
            json.put("feedData", feedData);
            json.put("auto", true);
            json.put("autoplaytimer", method);
            json.put("position", autoplayIndex);
            json.put("method", "manual");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Trigger analytics event
        ((RelatedTrigger) analytics.a).trigger("play", bq0.a(feedUrl, json));
        
        // Step 3: Update current related item if available
        List<PlaylistItem> items = playlist.relatedItems;
        // The related current item becomes playlistItem. With no
        // related entries, listeners hear nothing and the load still runs.
        if (items != null && !items.isEmpty()) {
            PlaylistItem updatedItem = playlistItem;
            playlist.currentItem = updatedItem;
            playlist.mode = "discovery";
            
            RelatedItemEvent event = new RelatedItemEvent(updatedItem);
            
            // Notify listeners of the new current item
            for (RelatedPlaylist.RelatedListener listener : (ArrayList<RelatedPlaylist.RelatedListener>) playlist.listeners) {
                listener.onCurrentChanged(event);
            }
        }

        // Step 4: Reload the player with the item
        ArrayList<PlaylistItem> itemsList = new ArrayList<PlaylistItem>();
        itemsList.add(playlistItem);
        
        PlayerConfig.Builder builder = new PlayerConfig.Builder();
        builder.playlist = itemsList;
        builder.related = playlist.autoplayConfig;
        
        PlayerConfig config = builder.build();
        // The shared PlayerState now holds a config with only this item and the related autoplay
        // config, while the load script receives just the item JSON.
        state.config = config;

        String playerSetupScript = "playerInstance.load(" +
                                   JsonHelperProvider.playlistItemHelper().toJson(playlistItem).toString() +
                                   ");";
        javascript.evaluate(playerSetupScript);

        // Step 5: Play the item
        play();
    }

    @Override
    public final void onSeek(MediaSequenceTag event) {
        paused = false;
    }

    @Override
    public final void onPlaylistItemChanged(RenditionGroupTag event) {
        paused = false;
    }

    @Override
    public final void onPaused(VersionTag event) {
        paused = true;
    }
}
