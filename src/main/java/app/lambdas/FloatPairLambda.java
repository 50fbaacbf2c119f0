package app.lambdas;

// (Float, Float) -> Boolean: launches a scroll task on the owner's scope and always returns true.
public final class FloatPairLambda implements functions.Function2 {
    public final ScrollGestureNode owner;

    public FloatPairLambda(ScrollGestureNode owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        float first = (Float) p0;
        float second = (Float) p1;
        ScrollGestureNode state = owner;
        async.Builders.launch(state.getCoroutineScope(), null, null, new ScrollGestureTask(state, first, second, null), 3);
        // True is returned whatever the launched task does; it is not awaited, so the caller
        // cannot learn its outcome.
        return Boolean.TRUE;
    }
}
