/*
 * Serves two interfaces. As a TrackSelector.Factory it builds a new DefaultTrackSelector for each
 * context. As a c_2.b_2 it passes an OkHttp Response's headers to g_2.d and returns that map.
 */
package androidx.media3.exoplayer.source.preload;

import android.content.Context;

import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.exoplayer.trackselection.TrackSelector;

import io.sentry.okhttp.g_2;
import io.sentry.util.network.c_2;

import java.util.LinkedHashMap;

import okhttp3.Response;

public final class m implements TrackSelector.Factory, c_2.b_2 {
    /**
     * The g_2 argument is not stored, so instances from both constructors hold no state.
     */
    public m(g_2 owner) {}

    public m() {}

    @Override
    public final TrackSelector createTrackSelector(Context context) {
        return new DefaultTrackSelector(context);
    }

    @Override
    public final LinkedHashMap a(Object obj) {
        return g_2.d(((Response) obj).headers());
    }
}
