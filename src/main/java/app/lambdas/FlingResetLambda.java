package app.lambdas;

import core.Unit;

// Frame callback: forwards the remaining delta and resets it to zero.
public final class FlingResetLambda implements functions.Function1 {
    public final FlingAnimationState animState; // holds the remaining delta
    public final functions.Function1 onVelocity; // receives the remaining delta

    public FlingResetLambda(FlingAnimationState animState, functions.Function1 onVelocity) {
        this.animState = animState;
        this.onVelocity = onVelocity;
    }

    @Override
    public final Object invoke(Object p0) {
        long timestamp = (Long) p0;
        FlingAnimationState state = animState;
        // The frame time is ignored, and each frame forwards everything accumulated. Zeroing
        // before the callback means a re-entrant call forwards 0 rather than the same amount
        // twice.
        float savedVel = state.value;
        state.value = 0f;
        onVelocity.invoke(savedVel);
        return Unit.INSTANCE;
    }
}
