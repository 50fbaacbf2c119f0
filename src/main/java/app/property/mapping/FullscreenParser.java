/*
 * Maps view-state events to tags that carry only the inherited player: BEFORE_COMPLETE gives an
 * UnknownTag, MUTE gives a MarkerTag and anything else gives null; the JSON object is never read.
 */
package app.property.mapping;

import app.animation.ColorAnimationListener;

import events.ViewStateEvent;

import hls.tag.MarkerTag;
import hls.tag.Tag;
import hls.tag.UnknownTag;

import org.json.JSONObject;

import player.api.Player;

public final class FullscreenParser extends ColorAnimationListener {
    public FullscreenParser(int color) {
        super(color);
    }

    @Override
    public final Tag parse(Enum source, JSONObject json) {
        switch ((ViewStateEvent) source) {
            case BEFORE_COMPLETE:
                return new UnknownTag((Player)player);
            // The default label comes before MUTE, but a switch matches by label, so MUTE still
            // reaches its own case.
            default:
                return null;
            case MUTE:
                return new MarkerTag((Player)player);
        }
    }
}
