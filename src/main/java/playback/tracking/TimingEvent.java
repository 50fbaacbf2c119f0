/*
 * A named timing that stamps its start on the elapsed-realtime clock. TimingReporter.endTiming
 * subtracts pausedTime and stores the result in duration.
 */
package playback.tracking;

import android.os.SystemClock;

import java.util.HashMap;

public final class TimingEvent extends TimingEventBase {
    public long duration;
    public long pausedTime;
    public final long startTime;

    public TimingEvent(String event) {
        this.startTime = SystemClock.elapsedRealtime();
        this.name = event;
        this.parameters = new HashMap<>();
    }
}
