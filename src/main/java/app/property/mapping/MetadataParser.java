/*
 * For META events, passes the nested "metadata" object to MetadataJsonHelper.parse and then
 * returns a RestartTag; every other metadata event gives null.
 */
package app.property.mapping;

import app.animation.ColorAnimationListener;
import app.localization.MetadataJsonHelper;

import events.MetadataEvent;

import hls.tag.RestartTag;
import hls.tag.Tag;

import org.json.JSONException;
import org.json.JSONObject;

import player.api.Player;

public final class MetadataParser extends ColorAnimationListener {
    public MetadataParser(int color) {
        super(color);
    }

    @Override
    public final Tag parse(Enum source, JSONObject json) throws JSONException {
        switch ((MetadataEvent) source) {
            case META:
                // getJSONObject throws JSONException when "metadata" is missing or not an object,
                // so no tag is returned in that case.
                MetadataJsonHelper.parse(json.getJSONObject("metadata"));
                return new RestartTag((Player)player);
            default:
                return null;
        }
    }
}
