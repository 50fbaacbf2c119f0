/*
 * Advances a playback controller to the frame time it receives, unless the controller is seeking.
 * The first frame after the start time was left unset records that frame as the start and marks
 * the transition as running. Play time is then measured from that start, scaled by speed, stored,
 * and passed to advance.
 */
package app.animation;

import app.ui7.LongState;
import app.ui7.ObservableState;
import functions.Function1;
import kotlin.Unit;
import math.MathUtil;

public final /* synthetic */ class ProgressUpdater implements Function1 {
    public final /* synthetic */ PlaybackController owner;
    public final /* synthetic */ float speed;

    public /* synthetic */ ProgressUpdater(PlaybackController owner, float speed) {
        this.owner = owner;
        this.speed = speed;
    }

    @Override
    public final Object invoke(Object obj) {
        long longValue = ((Long) obj).longValue();
        PlaybackController playbackController = this.owner;
        if (!playbackController.isSeeking()) {
            LongState startTime = playbackController.startTimeState;
            // Long.MIN_VALUE marks a start time that has not been recorded yet.
            if (startTime.getLongValue() == Long.MIN_VALUE) {
                startTime.setLongValue(longValue);
                ((ObservableState) playbackController.transitionState.runningState).setValue(Boolean.TRUE);
            }
            long playTime = longValue - startTime.getLongValue();
            float scale = this.speed;
            // A speed of zero skips the division and reaches advance as a true flag; otherwise
            // play time is divided by speed, so 1000 at speed 2.0 becomes 500.
            if (scale != 0.0f) {
                playTime = MathUtil.roundToLong(((double) playTime) / ((double) scale));
            }
            playbackController.setPlayTime(playTime);
            playbackController.advance(playTime, scale == 0.0f);
        }
        return Unit.INSTANCE;
    }
}
