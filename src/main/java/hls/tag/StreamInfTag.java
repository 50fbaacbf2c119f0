/*
 * Tag describing one stream variant: it keeps a PlaylistInfo, a codecs string, bandwidth, width
 * and height, a list of AdPayload variants and an optional frame rate. Each field is final and
 * assigned once in the constructor.
 */
package hls.tag;

import java.util.ArrayList;

import player.api.Player;
import stream.PlaylistInfo;

import java.util.List;
import app.ads.AdPayload;

public final class StreamInfTag extends Tag {
    public final PlaylistInfo info;
    public final String codecs;
    public final int bandwidth;
    public final int width;
    public final int height;
    public final List<AdPayload> variants;
    /**
     * Boxed Integer, so unlike the int fields it can hold null.
     */
    public final Integer frameRate;

    public StreamInfTag(Player context, PlaylistInfo info, String codecs, int bandwidth, String average_bandwidth, String uri, int width, int height, ArrayList variants, Integer frame_rate) {
        super(context);
        this.info = info;
        this.codecs = codecs;
        this.bandwidth = bandwidth;
        this.width = width;
        this.height = height;
        // The raw ArrayList is stored by reference, not copied, so later edits to it show through
        // this field.
        this.variants = variants;
        this.frameRate = frame_rate;
    }
}
