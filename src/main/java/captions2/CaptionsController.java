/*
 * Holds caption track fields for a player and sends caption change events as JSON strings through
 * the a_2 dispatcher given at construction. Only notifyCaptionsChanged sends anything; the
 * listener list and observable index start empty.
 */
package captions2;

import com.longtailvideo.jwplayer.scripting.a_2;

import config.ConfigListener;

import app.di.TaggedValue;

import observable.ObservableValue;

import playback.PlaybackProvider;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds caption track state and reports caption track changes to the player's event dispatcher.
 */
public final class CaptionsController {

    public final ConfigListener config;

    public final PlaybackProvider provider;

    public final ArrayList listeners;
    public final ObservableValue<Integer> selectedIndex;
    public final TaggedValue player;

    /**
     * Starts at -1, and lastTrack at 0; nothing here changes either.
     */
    public int selectedTrack = -1;
    public int lastTrack = 0;
    public String trackId;

    public final a_2 eventDispatcher;

    public CaptionsController(TaggedValue player, PlaybackProvider provider, ConfigListener config, a_2 eventDispatcher, String trackId) {
        this.provider = provider;
        this.eventDispatcher = eventDispatcher;
        this.trackId = trackId;

        listeners = new ArrayList();
        selectedIndex = new ObservableValue<>();

        this.player = player;
        this.config = config;
    }

    public final void notifyCaptionsChanged(int index) {
        a_2 dispatcher = eventDispatcher;
        JSONObject object = new JSONObject();
        try {
            // For index 2 the payload is {"track":2}. A JSONException is only printed, and the
            // event is still sent with whatever the object holds.
            object.put("track", index);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        dispatcher.a("captionsChanged", object.toString());
    }
}
