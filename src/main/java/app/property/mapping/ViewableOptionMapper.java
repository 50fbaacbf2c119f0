/*
 * Maps the first ViewableOption constant to a ForcedTag for the player, and every other constant
 * to null.
 */
package app.property.mapping;

import app.animation.ColorAnimationListener;

import hls.tag.ForcedTag;
import hls.tag.Tag;

import org.json.JSONObject;

import player.api.Player;

import properties.ViewableOption;

public final class ViewableOptionMapper extends ColorAnimationListener {

    public ViewableOptionMapper(int i) {
        super(i);
    }

    @Override // app.animation.ColorAnimationListener
    public final Tag createProperty(Enum property, JSONObject json) {
        if (((ViewableOption) property).ordinal() == 0) {
            // Any viewable value above zero means true. So 2 gives true, while 0, a negative value
            // or a missing key gives false.
            return new ForcedTag((Player) this.player, json.optInt("viewable", 0) > 0);
        }
        return null;
    }
}
