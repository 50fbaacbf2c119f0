/*
 * Runs one of several unrelated single-argument actions chosen by kind. Kind 0 re-reads a seek
 * callback's duration under state observation and reconciles its current animation with the new
 * total. Kind 1 creates a codec from an input's value. Kind 2 builds a tween spec from 700 and 0.
 * Kind 4 passes a scope to SurveyComponentKt.k. All remaining kinds return Unit.
 */
package app.animation;

import app.listeners.StateObserver;
import codec.Codec;
import codec.CodecInput;
import common.Schema;
import factory.InitializerScope;
import functions.Function1;
import io.intercom.android.sdk.survey.ui.components.SurveyComponentKt;
import kotlin.Lazy;
import kotlin.Unit;
import math.MathUtil;
import transitions.ProtoBuilder;

public final /* synthetic */ class MultiHandler implements Function1 {
    public final /* synthetic */ int kind;

    public /* synthetic */ MultiHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                UserSeekCallback callback = (UserSeekCallback) obj;
                long previousDuration = callback.duration;
                ((StateObserver) ((Lazy) SharedAnimation.observerLazy).getValue()).observeReads(callback, SharedAnimation.onChanged, callback.durationBlock);
                long currentSum = callback.duration;
                // Nothing is adjusted unless the duration actually changed.
                if (previousDuration != currentSum) {
                    UserSeekCallback.Animation animation = callback.currentAnimation;
                    if (animation != null) {
                        // An animation that started beyond the new total is reset; otherwise its
                        // total is updated in place.
                        if (animation.startPosition > currentSum) {
                            callback.resetAnimation();
                        } else {
                            animation.totalDuration = currentSum;
                            if (animation.animationSpec == null) {
                                // Without a spec, the remaining time is the unplayed share of the
                                // new duration: a start value of 0.25 with duration 1000 gives
                                // round(0.75 * 1000) = 750.
                                animation.remainingDuration = MathUtil.roundToLong((1.0 - animation.startVector.get(0)) * callback.duration);
                            }
                        }
                    } else if (currentSum != 0L) {
                        // With no animation running, a nonzero new duration only needs progress
                        // resynced; a zero duration is left alone.
                        callback.syncProgress();
                    }
                }
                return Unit.INSTANCE;
            case 1:
                CodecInput input = (CodecInput) obj;
                Schema schema = Codec.DEFAULT;
                return Codec.Factory.create(input.value);
            case 2:
                return ProtoBuilder.build(AnimationSpecs.tween(700, 0, null, 6), 2);
            case 3:
                ((Integer) obj).intValue();
                return Unit.INSTANCE;
            case 4:
                InitializerScope scope = (InitializerScope) obj;
                return SurveyComponentKt.k(scope);
            default:
                return Unit.INSTANCE;
        }
    }
}
