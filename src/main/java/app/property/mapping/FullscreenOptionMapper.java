/*
 * Turns a FullscreenOption and its JSON into a tag for the player. Only the first constant maps,
 * to an AutoplayTag, and any other constant gives null.
 */
package app.property.mapping;

import app.animation.ColorAnimationListener;

import hls.tag.AutoplayTag;
import hls.tag.Tag;

import org.json.JSONObject;

import player.api.Player;

import properties.FullscreenOption;

public final class FullscreenOptionMapper extends ColorAnimationListener {

    public FullscreenOptionMapper(int i) {
        super(i);
    }

    @Override // app.animation.ColorAnimationListener
    public final Tag createProperty(Enum property, JSONObject json) {
        if (((FullscreenOption) property).ordinal() == 0) {
            // A missing fullscreen key counts as false.
            return new AutoplayTag((Player) this.player, json.optBoolean("fullscreen", false));
        }
        return null;
    }
}
