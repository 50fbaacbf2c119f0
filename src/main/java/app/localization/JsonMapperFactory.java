/*
 * Wires together the JSON helpers that PlayerConfigMapper needs, and offers a bit test on a
 * MotionEvent's input source.
 */
package app.localization;

import android.view.MotionEvent;

import app.colorspace.ColorSpaceBitmaps;

import com.jwplayer.api.json.helpers.AdBreakJsonHelper;
import com.jwplayer.api.json.helpers.CaptionJsonHelper;
import com.jwplayer.api.json.helpers.ImaDaiSettingsJsonHelper;
import com.jwplayer.api.json.helpers.PlaylistItemJsonHelper;

public final class JsonMapperFactory {

    /**
     * Builds the playlist helper from five per-section helpers and sets both public fields on the
     * new mapper. parseConfig and toJson read those fields, so a mapper created any other way must
     * have them assigned before use.
     */
    public static PlayerConfigMapper createMapper() {
        ImaDaiSettingsJsonHelper imaDaiSettingsJsonHelper = new ImaDaiSettingsJsonHelper();
        MediaMetadataJsonMapper mediaMetadataJsonMapper = new MediaMetadataJsonMapper();
        CaptionJsonHelper captionJsonHelper = new CaptionJsonHelper();
        ExternalMetadataJsonHelper externalMetadataJsonHelper = new ExternalMetadataJsonHelper();
        AdBreakJsonHelper adBreakJsonHelper = new AdBreakJsonHelper();
        PlaylistItemJsonHelper playlistItemJsonHelper = new PlaylistItemJsonHelper(imaDaiSettingsJsonHelper, mediaMetadataJsonMapper, captionJsonHelper, externalMetadataJsonHelper, adBreakJsonHelper);
        EmptyClickHandler builder = ColorSpaceBitmaps.createBuilder();
        PlayerConfigMapper playerConfigMapper = new PlayerConfigMapper();
        playerConfigMapper.playlistItemHelper = playlistItemJsonHelper;
        playerConfigMapper.defaults = builder;
        return playerConfigMapper;
    }

    /**
     * True only when every bit of i is set in the event's source mask, so i = 0 always yields
     * true.
     */
    public static boolean hasSource(MotionEvent motionEvent, int i) {
        return (motionEvent.getSource() & i) == i;
    }
}
