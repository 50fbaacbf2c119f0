/*
 * Forwards each track selection invalidation to the static DefaultPreloadManager.g. Beside it sits
 * a helper that puts a new StyleSpan of the given style over start to end of a builder, using the
 * given span flags.
 */
package androidx.media3.exoplayer.source.preload;

import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;

import androidx.media3.exoplayer.trackselection.TrackSelector;

public final class h_2 implements TrackSelector.InvalidationListener {
    public static void setStyleSpan(int style, SpannableStringBuilder builder, int start, int end, int flags) {
        builder.setSpan(new StyleSpan(style), start, end, flags);
    }

    @Override
    public final void onTrackSelectionsInvalidated() {
        DefaultPreloadManager.g();
    }
}
