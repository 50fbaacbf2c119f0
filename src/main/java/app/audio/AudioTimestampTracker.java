/*
 * Keeps a numbered state and an interval in microseconds that setState derives from it. The
 * constructor picks the start from b0_2.a: at 19 or above it makes a poller and resets to state 0,
 * otherwise the poller stays null in state 3.
 */
package app.audio;

import android.media.AudioTimestamp;
import android.media.AudioTrack;

import cf.b0_2;

public final class AudioTimestampTracker {
    public int state;
    public long lastTimeUs;
    public long intervalUs;
    public long lastSampleIndex;
    public long lastPosition;
    public final TimestampV19Poller timestampPoller;

    public static final class TimestampV19Poller {
        public long lastRawPosition;
        public long lastSampleTimeUs;
        public long lastPositionUs;
        public final AudioTrack audioTrack;
        public final AudioTimestamp audioTimestamp = new AudioTimestamp();

        public TimestampV19Poller(AudioTrack audioTrack) {
            this.audioTrack = audioTrack;
        }
    }

    /**
     * States 0 and 1 give 10 ms, 2 and 3 give 10 s, and 4 gives 0.5 s. Any other value reaches
     * cd0.k_2.b() after state is already stored.
     */
    public final void setState(int newState) {
        this.state = newState;
        if (newState != 0) {
            if (newState != 1) {
                if (newState != 2 && newState != 3) {
                    if (newState == 4) {
                        this.intervalUs = 500_000L;
                        return;
                    } else {
                        cd0.k_2.b();
                        return;
                    }
                }
                this.intervalUs = 10000000L;
                return;
            }
            this.intervalUs = 10000L;
            return;
        }
        // State 0 also clears the sample index, marks the position unknown with -1 and stamps the
        // current monotonic time in microseconds.
        this.lastSampleIndex = 0L;
        this.lastPosition = -1L;
        this.lastTimeUs = System.nanoTime() / 1000;
        this.intervalUs = 10000L;
    }

    /**
     * Does nothing without a poller, so a tracker built below 19 stays in state 3.
     */
    public final void reset() {
        if (this.timestampPoller != null) {
            setState(0);
        }
    }

    public AudioTimestampTracker(AudioTrack audioTrack) {
        if (b0_2.a >= 19) {
            this.timestampPoller = new TimestampV19Poller(audioTrack);
            reset();
            return;
        }
        this.timestampPoller = null;
        setState(3);
    }
}
