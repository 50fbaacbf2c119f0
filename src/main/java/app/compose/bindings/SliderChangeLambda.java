/*
 * Reads a Number from the b0.c_2 argument's d(), passes it as a float to layer.f, then runs the
 * owner's c callback. This matches DispatchLambda kind 0, with both values held in typed fields.
 */
package app.compose.bindings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.compose.bindings.t_2;

public final class SliderChangeLambda implements Function1 {
    public final p2.b_2 layer;
    public final t_2 owner;

    public SliderChangeLambda(p2.b_2 layer, t_2 owner) {
        this.layer = layer;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        this.layer.f(((Number) ((b0.c_2) obj).d()).floatValue());
        this.owner.c.invoke();
        return Unit.INSTANCE;
    }
}
