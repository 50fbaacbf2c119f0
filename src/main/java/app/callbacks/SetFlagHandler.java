/*
 * Kind 0 writes a boolean into a b0_2 node's Q field, runs the three f3 calls on the node and
 * reports whether Q was present. Any other kind checks its input only for null and wraps source.a
 * in a new j0_2.
 */
package app.callbacks;

import app.callbacks.b0_2;

import np.j0_2;

public final class SetFlagHandler implements f90.l_2 {
    public final int kind;
    public final Object target;

    public SetFlagHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return Boolean.valueOf(invoke$setFlag((b0_2) this.target, ((Boolean) obj).booleanValue()));
            default:
                return createValue((mp.e_2.a_2) this.target, (kp.p_2) obj);
        }
    }

    private static final boolean invoke$setFlag(b0_2 node, boolean flag) {
        boolean z;
        // Unlike BooleanToggleHandler, no callback runs before the write, so Q is read only once.
        b0_2.a_2 substitution = node.Q;
        if (substitution == null) {
            z = false;
        } else {
            substitution.c = flag;
            f3.i_2.f(node).d0();
            f3.i_2.f(node).b0();
            f3.o_2.a(node);
            z = true;
        }
        return z;
    }

    private static final j0_2 createValue(mp.e_2.a_2 source, kp.p_2 input) {
        // A null input throws NullPointerException.
        input.getClass();
        return new j0_2(source.a);
    }
}
