/*
 * Turns an AudioTrack's 32-bit head reading into a frame count that keeps rising across
 * wraparound. While a pause start is set, it extrapolates that count from elapsed time instead.
 * audioTrack must be set before getPlaybackPosition or isStalled runs. Each read updates the wrap
 * count, last raw value and stall start.
 */
package app.audio;

import android.media.AudioTrack;
import android.os.SystemClock;

import cf.b0_2;

import com.fentavio.peltedor.exoplayer2.core.audio.DefaultAudioSink;

import java.lang.reflect.Method;

public final class AudioTrackPositionTracker {
    public long endPlaybackPosition;
    public long lastSeekPositionUs;
    public long lastStartTimeUs;
    public boolean isSuspended;
    public long stopTimestampUs;
    public long pendingStopTimeUs;
    public AudioTrack audioTrack;
    public int outputPcmFrameSize;
    public int bufferSizeInFrames;
    public AudioTimestampTracker timestampTracker;
    public int outputSampleRate;
    public boolean needsPositionWorkaround;
    public long lastLatencyUs;
    public float volume;
    public boolean hasPendingData;
    public long lastSubmitTimeMs;
    public long pauseTimestampUs;
    public long bufferedPositionUs;
    public boolean hasPlaybackError;
    public boolean isStopping;
    public long stallThresholdUs;
    public long lastRawPosition;
    public long playbackHeadWrapCount;
    public long playbackHeadOffset;
    public int stopDrainStage;
    public int minBufferSize;
    public long pauseStartTimeMs;
    public long stallStartTimeMs;
    public long pausePosition;
    public final DefaultAudioSink.i_2 listener;
    public Method getLatencyMethod;
    public final long[] sampleBuffer;

    public AudioTrackPositionTracker(DefaultAudioSink.i_2 listener) {
        this.listener = listener;
        if (b0_2.a >= 18) {
            try {
                // Looked up once by reflection when b0_2.a is at least 18; otherwise it stays
                // null.
                this.getLatencyMethod = AudioTrack.class.getMethod("getLatency", (Class<?>[]) null);
            } catch (NoSuchMethodException e) {
                // The method stays unset when the platform lacks it.
            }
        }
        this.sampleBuffer = new long[10];
    }

    /**
     * Returns true when the frame count is ahead of the position, or when the workaround is on and
     * a track in play state 2 reads 0. Each check reads the position again.
     */
    public final boolean isStalled(long frameCount) {
        if (frameCount <= this.getPlaybackPosition()) {
            if (this.needsPositionWorkaround) {
                AudioTrack audioTrack = this.audioTrack;
                if (audioTrack.getPlayState() == 2 && this.getPlaybackPosition() == 0L) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final long getPlaybackPosition() {
        AudioTrack audioTrack = this.audioTrack;
        audioTrack.getClass();
        if (this.pauseStartTimeMs != -9223372036854775807L) {
            // The difference is taken as microseconds and converted to frames: 500,000 at 48,000
            // Hz gives 24,000 frames, capped at endPlaybackPosition.
            long elapsed = (SystemClock.elapsedRealtime() * 1000L - this.pauseStartTimeMs) * (long)this.outputSampleRate / 1000000L;
            return Math.min(this.endPlaybackPosition, this.pausePosition + elapsed);
        }
        int playState = audioTrack.getPlayState();
        if (playState == 1) {
            return 0L;
        }
        // The mask reads the head as unsigned, so -1 becomes 4,294,967,295 rather than a negative
        // count.
        long position = (long)audioTrack.getPlaybackHeadPosition() & 0xFFFFFFFFL;
        if (this.needsPositionWorkaround) {
            // A 0 in play state 2 adopts the last raw value as offset, so the reported position
            // does not drop back to 0.
            if (playState == 2 && position == 0L) {
                this.playbackHeadOffset = this.lastRawPosition;
            }
            position += this.playbackHeadOffset;
        }
        if (b0_2.a <= 29) {
            // A 0 after a positive reading in play state 3 counts as a stall: the last raw value
            // is returned, and the stall start is recorded once.
            if (position == 0L && this.lastRawPosition > 0L && playState == 3) {
                if (this.stallStartTimeMs == -9223372036854775807L) {
                    this.stallStartTimeMs = SystemClock.elapsedRealtime();
                }
                return this.lastRawPosition;
            }
            this.stallStartTimeMs = -9223372036854775807L;
        }
        // The raw head position is a 32-bit counter; count its wraparounds.
        if (this.lastRawPosition > position) {
            // For example, a last value of 4,294,967,290 followed by 5 raises the count to 1 and
            // returns 5 plus 2^32.
            ++this.playbackHeadWrapCount;
        }
        this.lastRawPosition = position;
        return position + (this.playbackHeadWrapCount << 32);
    }
}
