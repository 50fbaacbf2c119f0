/*
 * Feeds playback events into a TimingReporter. startClock stamps resumeTime, and accumulateElapsed
 * adds the time since that stamp to every timing's pausedTime, which endTiming later subtracts.
 * startSessionTiming opens the "se" timing. Content ids, player errors and attached WebViews go to
 * the reporter's sessionId, reportError and WebView holder.
 */
package playback.tracking;

import android.os.SystemClock;
import android.webkit.WebView;

import app.events.CaptionListener;
import app.events.PlaylistLoadListener;
import app.webview.WebViewProvider;
import hls.tag.PlaylistInfoTag;
import hls.tag.RenditionGroupTag;

import java.util.Map;

public final class PlaybackTimingTracker implements PlaylistLoadListener,
        CaptionListener, TimingCallbacks, WebViewProvider.WebViewAttachListener {
    /**
     * Time at which the clock was last started.
     */
    public long resumeTime;

    public boolean paused;

    public final TimingReporter timingReporter;

    /**
     * Time tracking.
     */
    @Override
    public void startClock() {
        this.resumeTime = SystemClock.elapsedRealtime();
    }

    @Override
    public void startSessionTiming() {
        var timingEvent = new TimingEvent("se");
        // Replaces any earlier "se" timing, which restarts its start time and clears its paused
        // time and parameters.
        timingReporter.timings.put("se", timingEvent);
    }

    @Override
    public void accumulateElapsed() {
        // Zero means startClock never ran, so nothing is added. Example: a clock started at 2000
        // ms and called at 3500 ms adds 1500 ms to each timing.
        if (resumeTime > 0) {
            var elapsed = SystemClock.elapsedRealtime() - resumeTime;

            /* Add the time since the clock started to every timing. */
            for (Map.Entry<String, TimingEvent> entry : timingReporter.timings.entrySet()) {
                entry.getValue().pausedTime += elapsed;
            }
        }
    }

    public PlaybackTimingTracker(TimingReporter timingReporter) {
        this.timingReporter = timingReporter;
    }

    @Override
    public void onContentId(RenditionGroupTag media) {
        timingReporter.sessionId = media.rendition.id;
    }

    @Override
    public void onPlayerError(PlaylistInfoTag media) {
        var errorText = media.name;
        timingReporter.reportError(
                300,
                errorText
        );
    }

    @Override
    public void attachWebView(WebView webView) {
        timingReporter.webViewService.webView = webView;
    }
}
