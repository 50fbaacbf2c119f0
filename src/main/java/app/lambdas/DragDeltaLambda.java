package app.lambdas;

import core.Unit;

// Frame callback: advances the animation to the frame time, updates its velocity
// and forwards the value change to an outer callback.
public final class DragDeltaLambda implements functions.Function1 {
    public final FlingAnimationState animState; // holds value, velocity, last frame time and spec
    public final float density;                 // 0 => jump to the end of the animation, else elapsed time is divided by it
    public final functions.Function1 onDelta;   // outer callback receiving float delta

    public DragDeltaLambda(FlingAnimationState animState, float density, functions.Function1 onDelta) {
        this.animState = animState;
        this.density = density;
        this.onDelta = onDelta;
    }

    @Override
    public final Object invoke(Object p0) {
        long elapsed = (Long) p0;
        FlingAnimationState state = animState;
        // Long.MIN_VALUE marks that no frame has run yet, so the first frame measures zero elapsed
        // time.
        if (state.lastFrameTime == Long.MIN_VALUE) {
            state.lastFrameTime = elapsed;
        }
        float res = state.value;
        animation.ProductGroup currentVel = new animation.ProductGroup(res);
        // Density 0 asks the spec for the full duration to TARGET, so a single frame lands on the
        // end value. Otherwise 16,000,000 ns elapsed with density 2 gives 8,000,000.
        long deltaNanos = density == 0.0f
                ? state.spec.getDurationNanos(new animation.ProductGroup(state.value),
                        FlingAnimationState.TARGET, state.velocity)
                : math.MathUtils.roundToLong((elapsed - state.lastFrameTime) / density);
        app.animation.VectorAnimationSpec<animation.ProductGroup> spec = state.spec;
        // getValueFromNanos returns the new value, getVelocityFromNanos the new velocity
        animation.ProductGroup zeroVel = FlingAnimationState.TARGET;
        float deltaVal = spec.getValueFromNanos(deltaNanos, currentVel, zeroVel, state.velocity).value;
        // This must follow the value lookup, which needs the previous velocity.
        state.velocity = spec.getVelocityFromNanos(deltaNanos, currentVel, zeroVel, state.velocity);
        state.lastFrameTime = elapsed;
        // Old minus new gives the distance the value moved this frame.
        float delta = state.value - deltaVal;
        state.value = deltaVal;
        onDelta.invoke(delta);
        return Unit.INSTANCE;
    }
}
