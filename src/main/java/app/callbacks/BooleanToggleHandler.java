/*
 * Passes a b_2 node's W field to node.S, then writes the boolean into W and runs the three f3
 * calls on the node. When W is null it does none of this and returns false.
 */
package app.callbacks;

import androidx.compose.foundation.text.modifiers.b_2;

public final class BooleanToggleHandler implements f90.l_2 {
    public final b_2 owner;

    public BooleanToggleHandler(b_2 node) {
        this.owner = node;
    }

    @Override
    public final Object invoke(Object obj) {
        return invoke$setFlag(this.owner, ((Boolean) obj).booleanValue());
    }

    private static final boolean invoke$setFlag(b_2 node, boolean flag) {
        boolean z;
        b_2.a_2 substitution = node.W;
        if (substitution == null) {
            z = false;
        } else {
            f90.l_2 callback = node.S;
            if (callback != null) {
                callback.invoke(substitution);
            }
            // W is read again because S runs in between and could replace it. The flag goes to
            // whatever W holds afterwards, and the f3 calls and the true result follow even if W
            // became null.
            b_2.a_2 substitution2 = node.W;
            if (substitution2 != null) {
                substitution2.c = flag;
            }
            f3.i_2.f(node).d0();
            f3.i_2.f(node).b0();
            f3.o_2.a(node);
            z = true;
        }
        return z;
    }
}
