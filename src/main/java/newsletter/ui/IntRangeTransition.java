/*
 * Builds the content transform for an animated switch between integer states. Both the entering
 * and the exiting content slide vertically, each with a tween spec made from the stored from and
 * to values. Which offset mappers are used for entering and leaving depends on whether the number
 * rises or falls.
 */
package newsletter.ui;

import animation.AnimatedContentKt;
import animation.AnimatedContentTransitionScope;
import animation.EnterExitTransitionKt;

import animationcore.AnimationSpecKt;
import animationcore.Transition;

import functions.Function1;

import app.onboarding.MultiCaseMapper;

public final class IntRangeTransition implements Function1 {
    public final int from;
    public final int to;

    public IntRangeTransition(int from, int to) {
        this.from = from;
        this.to = to;
    }

    @Override
    public final Object invoke(Object p0) {
        Transition.Segment segment = (AnimatedContentTransitionScope) p0;
        // Both states are read through Number, so any boxed numeric type works. A state that is
        // not a Number throws ClassCastException.
        int initial = ((Number) segment.getInitialState()).intValue();
        int target = ((Number) segment.getTargetState()).intValue();
        int from = this.from;
        int to = this.to;
        // The slide direction depends on whether the value grows or shrinks
        if (initial < target) {
            // For a rising value, for example 3 to 5, NegateOrConversationMapper(0) turns the
            // height into a negative offset, so the new content enters from above. The old content
            // leaves through MultiCaseMapper(0).
            return AnimatedContentKt.togetherWith(
                    EnterExitTransitionKt.slideInVertically(AnimationSpecKt.tween(from, to, null, 4),
                            new NegateOrConversationMapper(0)),
                    EnterExitTransitionKt.slideOutVertically(AnimationSpecKt.tween(from, to, null, 4),
                            new MultiCaseMapper(0)));
        }
        // A falling or equal value, for example 5 to 3 or 4 to 4, lands here. The new content
        // enters by MultiCaseMapper(0), and NegateOrIgnoreMapper(0) negates the exit offset.
        return AnimatedContentKt.togetherWith(
                EnterExitTransitionKt.slideInVertically(AnimationSpecKt.tween(from, to, null, 4),
                        new MultiCaseMapper(0)),
                EnterExitTransitionKt.slideOutVertically(AnimationSpecKt.tween(from, to, null, 4),
                        new NegateOrIgnoreMapper(0)));
    }
}
