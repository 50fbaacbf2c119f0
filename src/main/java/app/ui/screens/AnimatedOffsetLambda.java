/*
 * Callback that takes a float target and launches a coroutine in the captured scope. The coroutine
 * runs an OffsetAnimator.OffsetAnimationJob for the captured animatable and back-stack entry.
 */
package app.ui.screens;

import app.animation.AnimatableFloat;
import app.navigation2.NavBackStackEntry2;

import coroutine.CoroutineBuilders;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class AnimatedOffsetLambda implements Function2 {
    public final CoroutineScope scope;
    public final AnimatableFloat state;
    public final NavBackStackEntry2 entry;

    public AnimatedOffsetLambda(CoroutineScope scope, AnimatableFloat state, NavBackStackEntry2 entry) {
        this.scope = scope;
        this.state = state;
        this.entry = entry;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        float f = ((Float) p1).floatValue();
        ((Float) p2).floatValue();
        OffsetAnimator.OffsetAnimationJob job = new OffsetAnimator.OffsetAnimationJob(f, state, this.entry, null);
        // The job runs asynchronously, and invoke returns Unit without waiting for the animation
        // to finish.
        CoroutineBuilders.launch(scope, null, null, job, 3);
        return Unit.INSTANCE;
    }
}
