/*
 * Maps controls events to tags built with the inherited player. CONTROLS carries the "controls"
 * flag, defaulting to false; CONTROLBAR carries nothing; CAPTIONS carries the "visible" flag. Any
 * other event gives null.
 */
package app.property.mapping;

import app.animation.ColorAnimationListener;

import events.ControlsEvent;

import hls.tag.ClosedCaptionsTag;
import hls.tag.CueInTag;
import hls.tag.IndependentTag;
import hls.tag.Tag;

import org.json.JSONException;
import org.json.JSONObject;

import player.api.Player;

public final class ControlsParser extends ColorAnimationListener {
    public ControlsParser(int color) {
        super(color);
    }

    @Override
    public final Tag parse(Enum source, JSONObject json) throws JSONException {
        switch ((ControlsEvent) source) {
            case CONTROLS:
                boolean controls = json.optBoolean("controls", false);
                return new IndependentTag((Player)player, controls);
            case CONTROLBAR:
                return new CueInTag((Player)player);
            case CAPTIONS:
                // Unlike the optional read above, getBoolean requires "visible" to be present and
                // boolean, otherwise a JSONException reaches the caller.
                return new ClosedCaptionsTag((Player)player, json.getBoolean("visible"));
            default:
                return null;
        }
    }
}
