/*
 * Builds a tag for the player from a VolumeOption and JSON. The first constant reads mute, the
 * second reads volume, and any other constant gives null.
 */
package app.property.mapping;

import app.animation.ColorAnimationListener;

import hls.tag.BandwidthFlagTag;
import hls.tag.PartTargetTag;
import hls.tag.Tag;

import org.json.JSONException;
import org.json.JSONObject;

import player.api.Player;

import properties.VolumeOption;

public final class VolumeOptionMapper extends ColorAnimationListener {

    public VolumeOptionMapper(int i) {
        super(i);
    }

    @Override // app.animation.ColorAnimationListener
    public final Tag createProperty(Enum property, JSONObject json) throws JSONException {
        int ordinal = ((VolumeOption) property).ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                // Unlike mute, volume has no default. getInt throws JSONException if the key is
                // missing or is not a number.
                return new PartTargetTag((Player) this.player, json.getInt("volume"));
            }
            return null;
        }
        return new BandwidthFlagTag((Player) this.player, json.optBoolean("mute", false));
    }
}
