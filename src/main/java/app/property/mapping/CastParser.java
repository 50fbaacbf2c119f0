/*
 * Turns a cast event payload into a tag. Only CAST_INITIATED produces one, an AllowCacheTag built
 * with the inherited player and the "active" flag, which defaults to false when absent; every
 * other cast event gives null.
 */
package app.property.mapping;

import app.animation.ColorAnimationListener;

import events.CastEvent;

import hls.tag.AllowCacheTag;
import hls.tag.Tag;

import org.json.JSONObject;

import player.api.Player;

public final class CastParser extends ColorAnimationListener {
    public CastParser(int color) {
        super(color);
    }

    @Override
    public final Tag parse(Enum source, JSONObject json) {
        // The source must be a CastEvent, or this cast throws ClassCastException before any field
        // is read.
        switch ((CastEvent) source) {
            case CAST_INITIATED:
                json.optBoolean("available", false);
                boolean active = json.optBoolean("active", false);
                json.optString("deviceName", "");
                return new AllowCacheTag((Player)player, active);
            default:
                return null;
        }
    }
}
