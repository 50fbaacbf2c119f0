/*
 * For PROGRESS events, builds a ProgressTag from buffer percent, position and duration, each read
 * optionally so that a missing key becomes 0 or 0.0; other events give null.
 */
package app.property.mapping;

import app.animation.ColorAnimationListener;

import events.ProgressEvent;

import hls.tag.ProgressTag;
import hls.tag.Tag;

import org.json.JSONObject;

import player.api.Player;

public final class ProgressParser extends ColorAnimationListener {
    public ProgressParser(int color) {
        super(color);
    }

    @Override
    public final Tag parse(Enum source, JSONObject json) {
        switch ((ProgressEvent) source) {
            case PROGRESS:
                return new ProgressTag((Player)player, json.optInt("bufferPercent", 0), json.optDouble("position", 0.0), json.optDouble("duration", 0.0));
            default:
                return null;
        }
    }
}
