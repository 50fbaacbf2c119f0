/*
 * One-argument function that copies its five stored objects into a s0_2 state. Alongside them it
 * copies three values read from the node's a field, or nulls when that field is null.
 */
package app.functions2;

import app.functions2.d_2;
import app.functions2.n0_2;
import app.functions2.s0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.ui.lambdas.q2_2;

public final class ViewStateUpdater implements Function1 {
    public final v3.r_2 layout;
    public final d_2 node;
    public final q2_2 onUpdate;
    public final v3.g0_2 scope;
    public final Function1 style;

    /**
     * Arguments are stored in order as scope, node, layout, onUpdate and style. invoke writes
     * scope to h, layout to i, onUpdate to c and style to d.
     */
    public ViewStateUpdater(v3.g0_2 textFieldValue, d_2 textNode, v3.r_2 textInputService, q2_2 textStyleState, Function1 function1) {
        this.scope = textFieldValue;
        this.node = textNode;
        this.layout = textInputService;
        this.onUpdate = textStyleState;
        this.style = function1;
    }

    @Override
    public Object invoke(Object obj) {
        s0_2 viewState = (s0_2) obj;
        n0_2.a_2 view = this.node.a;
        viewState.h = this.scope;
        viewState.i = this.layout;
        viewState.c = this.onUpdate;
        viewState.d = this.style;
        // When node.a is null, e, f and g are set to null rather than left holding earlier values.
        // Each call therefore overwrites all seven fields it touches.
        viewState.e = view != null ? view.E1() : null;
        viewState.f = view != null ? view.a1() : null;
        viewState.g = view != null ? view.getViewConfiguration() : null;
        return Unit.INSTANCE;
    }
}
