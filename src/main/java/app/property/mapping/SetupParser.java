/*
 * Maps setup events to tags. SETUP_ERROR carries "message" and "code", which become "" and -1 when
 * absent. SETUP returns a PreloadHintTag, and any other event gives null.
 */
package app.property.mapping;

import app.animation.ColorAnimationListener;

import events.SetupEvent;

import hls.tag.PlaylistInfoTag;
import hls.tag.PreloadHintTag;
import hls.tag.Tag;

import org.json.JSONObject;

import player.api.Player;

public final class SetupParser extends ColorAnimationListener {
    public SetupParser(int color) {
        super(color);
    }

    @Override
    public final Tag parse(Enum source, JSONObject json) {
        switch ((SetupEvent) source) {
            case SETUP_ERROR:
                // Both reads are optional, so a SETUP_ERROR payload with no fields still yields a
                // tag.
                return new PlaylistInfoTag((Player)player, json.optString("message", ""), json.optInt("code", -1));
            case SETUP:
                json.optDouble("setupTime", 0.0);
                return new PreloadHintTag((Player)player);
            default:
                return null;
        }
    }
}
