/*
 * Returns state.G.b() on each call instead of keeping a copy. ProgressOrDismissLambda kind 0 reads
 * the same G field.
 */
package app.compose.bindings;

import kotlin.jvm.functions.Function0;
import app.compose.bindings.q1_2;

public final class ViewModelValueLambda implements Function0 {
    public final q1_2 state;

    public ViewModelValueLambda(q1_2 state) {
        this.state = state;
    }

    @Override
    public final Object invoke() {
        return this.state.G.b();
    }
}
