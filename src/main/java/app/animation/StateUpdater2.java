/*
 * Zero-argument actions chosen by kind: 0 copies the controller's total duration into a seek
 * callback, and any other kind sets a MutableState to false.
 */
package app.animation;

import app.ui7.MutableState;
import functions.Function0;
import kotlin.Unit;

public final /* synthetic */ class StateUpdater2 implements Function0 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Object owner;

    public /* synthetic */ StateUpdater2(Object obj, int kind) {
        this.kind = kind;
        this.owner = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                UserSeekCallback callback = (UserSeekCallback) this.owner;
                PlaybackController playbackController = callback.controller;
                // Without a controller the duration falls back to 0; otherwise the state value is
                // read as a Number and narrowed to long.
                callback.duration = playbackController != null ? ((Number) playbackController.totalDurationState.getValue()).longValue() : 0L;
                return Unit.INSTANCE;
            default:
                ((MutableState) this.owner).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
