/*
 * Builds a player tag from a PositionProperty, chosen by enum position, and reads numbers from
 * JSON with 0.0 for any missing key. Constants past the third give null.
 */
package app.property.mapping;

import app.animation.ColorAnimationListener;

import hls.tag.DurationTag;
import hls.tag.Tag;
import hls.tag.TimeOffsetTag;
import hls.tag.TimeRangeTag;

import org.json.JSONObject;

import player.api.Player;

import properties.PositionProperty;

public final class PositionPropertyMapper extends ColorAnimationListener {

    public PositionPropertyMapper(int i) {
        super(i);
    }

    @Override // app.animation.ColorAnimationListener
    public final Tag createProperty(Enum property, JSONObject json) {
        PositionProperty positionProperty = (PositionProperty) property;
        int ordinal = positionProperty.ordinal();
        // Reordering the enum changes the mapping. 0 gives a TimeOffsetTag from offset, 1 gives a
        // DurationTag from position, and 2 gives a TimeRangeTag. For example, {"position":12.5} at
        // 2 yields 12.5 and 0.0.
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    return new TimeRangeTag((Player) this.player, json.optDouble("position", 0.0d), json.optDouble("duration", 0.0d));
                }
                return null;
            }
            return new DurationTag((Player) this.player, json.optDouble("position", 0.0d));
        }
        json.optDouble("position", 0.0d);
        return new TimeOffsetTag((Player) this.player, json.optDouble("offset", 0.0d));
    }
}
