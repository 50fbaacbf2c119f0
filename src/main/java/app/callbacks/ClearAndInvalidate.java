/*
 * Sets a b_2 node's W field to null and runs the same three f3 calls, always returning true.
 * Afterwards BooleanToggleHandler on that node returns false until W is set again.
 */
package app.callbacks;

import androidx.compose.foundation.text.modifiers.b_2;

public final class ClearAndInvalidate implements f90.a_2 {
    public final b_2 owner;

    public ClearAndInvalidate(b_2 node) {
        this.owner = node;
    }

    @Override
    public final Object invoke() {
        return Boolean.valueOf(invoke$invalidateLayer(this.owner));
    }

    private static final boolean invoke$invalidateLayer(b_2 node) {
        node.W = null;
        f3.i_2.f(node).d0();
        f3.i_2.f(node).b0();
        f3.o_2.a(node);
        return true;
    }
}
