/*
 * Turns a playlist item into a v_2 value for the player and builds the HTTP source factory used
 * for network playback. toMediaItem picks a source string and guesses a MIME type from the URI's
 * last path segment. When the item has advertising it attaches a configuration built from that
 * url, and it passes the item itself along. createHttpDataSourceFactory sets a user agent that
 * carries the app version, wraps the given meter in a BandwidthMeterListener and swaps in caller
 * headers before wrapping everything in a c_2.
 */
package app.playback.source;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import androidx.media3.common.a0_2;
import androidx.media3.common.h_2;
import androidx.media3.common.v_2;
import androidx.media3.datasource.c_2;
import androidx.media3.datasource.d_2;
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter;

import com.google.android.recaptcha.internal.ie_2;
import com.google.android.recaptcha.internal.jt_2;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import app.playlist.PlaylistItem;
import app.playlist.PlaylistSource;

import advertising.Advertising;

public final class PlaybackSources {

    public static v_2 toMediaItem(PlaylistItem item) {
        if (item == null) {
            return null;
        }

        Advertising advertising = item.advertising;
        // The description wins whenever it is non-null; otherwise the first source's id is used.
        // An item with no description and no sources therefore throws IndexOutOfBoundsException
        // from get(0), including when sources is null and the empty list stands in.
        String resolvedSource = (item.description != null)
                ? item.description
                : (item.sources == null ? new ArrayList<PlaylistSource>() : item.sources).get(0).id;

        Uri uri = Uri.parse(resolvedSource);
        String lastPathSegment = uri.getLastPathSegment();

        String mimeType = "UNKNOWN";
        if (lastPathSegment != null) {
            if (lastPathSegment.toLowerCase(Locale.US).contains("mpd")) {
                mimeType = "application/dash+xml";
            } else if (lastPathSegment.toLowerCase(Locale.US).contains("m3u8")) {
                mimeType = "application/x-mpegURL";
            } else if (lastPathSegment.toLowerCase(Locale.US).contains("ism")) {
                mimeType = "application/vnd.ms-sstr+xml";
            } else if (lastPathSegment.toLowerCase(Locale.US).contains("webm")) {
                mimeType = "video/webm";
            } else if (lastPathSegment.toLowerCase(Locale.US).contains("mp4")) {
                mimeType = "video/mp4";
            } else if (lastPathSegment.toLowerCase(Locale.US).contains("m4a")) {
                mimeType = "audio/m4a";
            } else if (lastPathSegment.toLowerCase(Locale.US).contains("mpa")) {
                mimeType = "audio/mpeg";
            } else if (lastPathSegment.toLowerCase(Locale.US).contains("mp3")) {
                mimeType = "audio/mp3";
            }
        }

        v_2.c_2.a_2 clippingConfiguration = new v_2.c_2.a_2();
        v_2.e_2.a_2 drmConfiguration = new v_2.e_2.a_2();

        List streamKeys = Collections.EMPTY_LIST;
        ImmutableList<v_2.j_2> subtitles = ImmutableList.of();
        v_2.f_2.a_2 liveConfiguration = new v_2.f_2.a_2();
        v_2.h_2 requestMetadata = v_2.h_2.d;

        a0_2.a_2 metadataBuilder = new a0_2.a_2();
        metadataBuilder.a = item.mediaId;
        a0_2 mediaMetadata = new a0_2(metadataBuilder);

        String encodedMediaId = item.link;

        // Null only when the chosen source string is null; then no playback properties are built
        // below and v_2 receives null in their place.
        Uri sourceUri = (resolvedSource == null) ? null : Uri.parse(resolvedSource);

        // Replaces the empty DRM configuration with one built from the item's url
        if (advertising != null) {
            v_2.e_2.a_2 licenseBuilder = new v_2.e_2.a_2(h_2.d);
            String url = advertising.url;
            licenseBuilder.b = (url == null) ? null : Uri.parse(url);
            drmConfiguration = new v_2.e_2(licenseBuilder).a();
        }

        UUID dmrUuid = drmConfiguration.a;
        jt_2.h(drmConfiguration.b == null || dmrUuid != null);

        // The DRM configuration is copied in only when its UUID a is non-null; otherwise null is
        // passed in that slot.
        v_2.g_2 playbackProperties = (sourceUri != null) ?
                new v_2.g_2(sourceUri, mimeType, (dmrUuid != null) ? new v_2.e_2(drmConfiguration) : null, null, streamKeys, null, subtitles, item, -9223372036854775807L) :
                null;

        v_2.d_2 clippingProperties = new v_2.d_2(clippingConfiguration);
        v_2.f_2 liveMetadata = new v_2.f_2(liveConfiguration);
        // The first argument is the item's link, and the metadata carries only item.mediaId.
        v_2 mediaItem = new v_2(encodedMediaId, clippingProperties, playbackProperties, liveMetadata, mediaMetadata, requestMetadata);

        return mediaItem;
    }

    public static c_2 createHttpDataSourceFactory(Context context, Map headers, DefaultBandwidthMeter bandwidthMeter, boolean crossProtocolRedirectsEnabled) {
        String version;
        try {
            // A failed package lookup falls back to "?" as the version, so the user agent is
            // always built.
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            version = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            version = "?";
        }

        String userAgent = "ExoPlayerDemo/" + version + " (Linux;Android " + Build.VERSION.RELEASE + ") AndroidXMedia3/1.4.1";

        d_2.a_2 factory = new d_2.a_2();
        factory.c = userAgent;

        BandwidthMeterListener bandwidthListener = new BandwidthMeterListener(bandwidthMeter);
        factory.b = bandwidthListener;

        factory.d = 8000;
        factory.e = 8000;
        factory.f = crossProtocolRedirectsEnabled;

        // A null map keeps the factory's existing defaults. A non-null map replaces them entirely:
        // earlier entries are cleared before the copy, all while the lock on the defaults object
        // is held.
        if (headers != null) {
            ie_2 defaults = factory.a;
            synchronized (defaults) {
                defaults.b = null;
                ((HashMap) defaults.a).clear();
                ((HashMap) defaults.a).putAll(headers);
            }
        }

        return new c_2(context, bandwidthMeter, factory);
    }

}
