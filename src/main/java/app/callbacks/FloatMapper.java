/*
 * Kind 0 places the captured placeable at offset (0, 0) in the scope it is given. Any other kind
 * treats the target as a state that holds a function from Float to a number.
 */
package app.callbacks;

import app.layout.bounds.x1_2;

import app.ui7.j4_2;
import app.ui7.v1_2;

/**
 * Places a placeable at the origin, or maps a float through a function held in state.
 */
public final class FloatMapper implements f90.l_2 {
    public final int kind;
    public final Object target;

    public FloatMapper(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    x1_2 placeable = (x1_2) this.target;
                    x1_2.a_2.s((x1_2.a_2) obj, placeable, 0, 0);
                    return q80.w_2.a;
                }
            default:
                {
                    // The function is read from the state on every call, so storing a new one
                    // changes the mapping without building a new mapper. Its Number result is
                    // narrowed with floatValue.
                    j4_2 state = (v1_2) this.target;
                    Float value = (Float) obj;
                    // A null value throws NullPointerException here.
                    value.getClass();
                    return ((Number) ((f90.l_2) state.getValue()).invoke(value)).floatValue();
                }
        }
    }
}
