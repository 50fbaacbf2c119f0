/*
 * Keeps named timings and turns errors and finished timings into parameter maps keyed by short
 * codes. Callers such as PlaybackTimingTracker put timings into the map, and endTiming closes one
 * by name. reportException reduces an exception to a numeric code and a message, then hands both
 * to reportError. When sessionId is set, it is added as "id" to error reports and to some finished
 * timings.
 */
package playback.tracking;

import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.media3.common.ParserException;
import androidx.media3.datasource.HttpDataSource;
import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.media3.exoplayer.mediacodec.MediaCodecRenderer;

import java.io.IOException;
import java.util.HashMap;

public final class TimingReporter implements TimingReportSink {
    /**
     * Time tracking
     */
    public final HashMap<String, TimingEvent> timings;

    public String sessionId;

    public final HashMap<String, Boolean> enabledEvents;

    public final WebViewHolder webViewService;

    public TimingReporter(WebViewHolder webViewService) {
        this.webViewService = webViewService;
        this.enabledEvents = new HashMap<>();
        this.timings = new HashMap<>();

        // Names listed here count as enabled, so endTiming never adds the session id to their
        // timings.
        for (var i = 0; i < ExcludedEvents.names.length; i++) {
            enabledEvents.put(ExcludedEvents.names[i], true);
        }
    }

    // region Tracking Error Reporter Implementation

    public void reportError(int errorCode, String errorText) {
        var params = new HashMap();

        // Example: "Error loading player: Timeout" becomes "Timeout", and longer text is cut to
        // its first 64 characters. Null or empty text adds no "sem" entry, but "sec" is always
        // added.
        if (errorText != null &&
                errorText.length() > 0) {
            final var prefix = "Error loading player: ";

            if (errorText.startsWith(prefix)) {
                errorText = errorText.substring(prefix.length());
            }

            /* Limit error text */
            final var maxError = 64;
            if (errorText.length() > maxError) {
                errorText = errorText.substring(0, maxError);
            }

            params.put("sem", errorText);
        }

        params.put("sec",
                String.valueOf(errorCode)
        );

        if (!TextUtils.isEmpty(sessionId)) {
            params.put("id", sessionId);
        }
    }

    public void reportException(Exception exception) {
        Throwable cause;
        // For an ExoPlaybackException only the wrapped cause is classified; if it has no cause,
        // the code stays -1.
        if (exception instanceof ExoPlaybackException) {
            cause = exception.getCause();
        } else {
            cause = exception;
        }

        /* Attempt to grab Message from the exception and its children. */
        var message = exception.getMessage();
        Throwable current = exception;
        // Walks down the cause chain until it finds a message. If no exception in the chain has
        // one, message stays null and reportError adds no text.
        while (message == null &&
                current.getCause() != null) {
            current = current.getCause();
            message = current.getMessage();
        }

        var errorCode = -1;
        // Order matters here. InvalidResponseCodeException and ParserException are IOException
        // subclasses, so they are tested before the branch that gives 106. Any unlisted type gives
        // -1.
        if (cause != null) {
            // Populate error code
            errorCode = cause instanceof HttpDataSource.InvalidResponseCodeException
                    ? 100 :
                    cause instanceof ParserException
                            ? 105 :
                            cause instanceof IOException
                                    ? 106 :
                                    cause instanceof MediaCodecRenderer.DecoderInitializationException
                                            ? 107 :
                                            cause instanceof IllegalArgumentException
                                                    ? 108 :
                                                    -1;
        }

        reportError(errorCode, message);
    }

    public void endTiming(String eventName) {
        long endTime = SystemClock.elapsedRealtime();
        var timing = timings.get(eventName);

        // A name with no timing is ignored. The timing is not removed, so ending it again
        // recomputes from the same start.
        if (timing != null) {
            final TimingEvent currentTiming = timing;
            // Example: start 1000 ms, end 5000 ms and pausedTime 1500 ms give a duration of 2500
            // ms; an "ss" timing then gets sff "2500".
            var elapsed = endTime - currentTiming.startTime;
            elapsed -= currentTiming.pausedTime;

            var parameters = currentTiming.parameters;
            currentTiming.duration = elapsed;

            switch (currentTiming.name) {
                case "ss":
                    parameters.put("sff", Long.toString(elapsed));
                    break;
                case "se":
                    parameters.put("sst", Long.toString(elapsed));
                    /* Add OS version and time for session tracking. */
                    parameters.put("sov", Build.VERSION.RELEASE);
                    break;
            }

            var name = currentTiming.name;
            // The id goes only to timings whose name is absent from enabledEvents or maps to
            // false. The first finished "se" is then marked enabled, so later "se" timings get no
            // id.
            if (enabledEvents.get(name) == null ||
                    !enabledEvents.get(name)) {
                if (!TextUtils.isEmpty(sessionId)) {
                    var sessionId = this.sessionId;
                    currentTiming.parameters.put("id", sessionId);
                }

                if (name.equals("se")) {
                    enabledEvents.put(name, true);
                }
            }
        }
    }

    // endregion
}
