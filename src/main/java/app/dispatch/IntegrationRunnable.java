/*
 * Runs one of three deferred calls chosen by type: 0 sends a part-target tag to
 * OmAdSessionTracker, 1 runs the ANR integration's setup with the Sentry options, and any other
 * value hands decoder statistics to the video listener. All three fields are final, so each
 * instance always takes the same branch.
 */
package app.dispatch;

import events.VideoEventDispatcher;
import hls.tag.PartTargetTag;
import platform.PlatformInfo;
import renderer.VideoRendererHost;
import stats.DecoderStats;

import io.sentry.android.core.AnrIntegration;
import io.sentry.android.core.SentryAndroidOptions;

public final class IntegrationRunnable implements Runnable {
    public final int type;
    public final Object target;
    public final Object argument;

    public IntegrationRunnable(int type, Object target, Object argument) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                ((OmAdSessionTracker) this.target).onVolumeChanged((PartTargetTag) this.argument);
                return;
            case 1:
                AnrIntegration anrIntegration = (AnrIntegration) this.target;
                SentryAndroidOptions sentryAndroidOptions = (SentryAndroidOptions) this.argument;
                // The token is closed on both the normal and the throwing path, as
                // try-with-resources would do; if closing fails after an error, that failure is
                // attached to the error as suppressed and the original error is rethrown.
                io.sentry.util.a_2.a_3 lockToken = anrIntegration.c.a();
                try {
                    if (!anrIntegration.b) {
                        anrIntegration.c(sentryAndroidOptions);
                    }
                } catch (Throwable error) {
                    try {
                        lockToken.close();
                    } catch (Throwable closeError) {
                        error.addSuppressed(closeError);
                    }
                    throw error;
                }
                lockToken.close();
                return;
            default:
                VideoEventDispatcher dispatcher = (VideoEventDispatcher) this.target;
                // The stats object itself is handed on, so the listener sees the same instance
                // that other code keeps updating.
                DecoderStats stats = (DecoderStats) this.argument;
                // Taking the lock makes updates written under it visible here
                synchronized (stats) {
                }
                VideoRendererHost.Callback callback = dispatcher.callback;
                int apiLevel = PlatformInfo.apiLevel;
                callback.owner.videoListener.onDecoderStats(stats);
                return;
        }
    }
}
