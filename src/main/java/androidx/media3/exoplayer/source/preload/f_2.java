/*
 * Listener event adapter that casts each listener to PreloadManagerListener and hands it, with the
 * flags, to BasePreloadManager.f. It also carries a static rescale helper.
 */
package androidx.media3.exoplayer.source.preload;

import eventing.ListenerRegistry;

import mathutil.Rounding;

public final class f_2 implements ListenerRegistry.FlagsEvent {
    /**
     * Divides before it multiplies, then rounds through Rounding.roundToInt. For example,
     * rescale(3, 4, 100) computes 0.75 * 100 = 75.
     */
    public static int rescale(float value, float divisor, float factor) {
        return Rounding.roundToInt(value / divisor * factor);
    }

    @Override
    public final void invoke(Object obj, androidx.media3.common.q_2 flags) {
        PreloadManagerListener preloadManagerListener = (PreloadManagerListener) obj;
        BasePreloadManager.f(preloadManagerListener, flags);
    }
}
