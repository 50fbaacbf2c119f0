/*
 * Builds a sideloaded subtitle configuration from a Caption. It uses the caption url, or Uri.EMPTY
 * when that is absent, a label prefixed with "SIDELOADED", a MIME type guessed from the url,
 * selection flags taken from isDefault, and the caption's own label.
 */
package app.playback.source;

import android.net.Uri;

import androidx.media3.common.c0_2;
import androidx.media3.common.v_2;

import com.jwplayer.api.json.helpers.CaptionJsonHelper;

import captions.Caption;

public final class SideloadedSubtitles {

    public static v_2.j_2 createSubtitleConfiguration(Caption caption) {
        v_2.j_2.a_2 builder = new v_2.j_2.a_2(caption.url != null ? Uri.parse(caption.url) : Uri.EMPTY);

        StringBuilder sb = new StringBuilder();
        sb.append("SIDELOADED");
        sb.append(CaptionJsonHelper.d(caption));
        String label = sb.toString();

        builder.g = label;

        // The first matching extension wins: "subs.vtt.xml" gets text/vtt because ".vtt" is tested
        // first. An unrecognised or missing url passes the empty string to c0_2.q.
        String mimeType = "";
        if (caption.url == null || caption.url.isEmpty()) {
            mimeType = "";
        } else if (caption.url.contains(".vtt")) {
            mimeType = "text/vtt";
        } else if (caption.url.contains(".srt") || caption.url.contains(".txt")) {
            mimeType = "application/x-subrip";
        } else if (caption.url.contains(".xml") || caption.url.contains(".dfxp")) {
            mimeType = "application/ttml+xml";
        }
        builder.b = c0_2.q(mimeType);

        // 1 marks the default track, 4 only allows it to be auto-selected
        boolean isDefault = caption.isDefault != null && caption.isDefault;
        int flag = 4;
        if (isDefault) {
            flag = 1;
        }
        // A null isDefault counts as false, so only an explicit true yields flag 1.
        builder.d = flag;

        builder.f = caption.label;
        builder.c = null;
        return new v_2.j_2(builder);
    }

}
