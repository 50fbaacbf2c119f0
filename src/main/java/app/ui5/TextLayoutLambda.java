/*
 * Single-argument callback with two behaviours. Kind 0, built by the three-argument constructor,
 * passes each incoming layout to e1.w_2.m over the range 0 to the full text length. Kind 1 copies
 * one float state into two scope properties and the two halves of a packed position into two more.
 */
package app.ui5;

public final class TextLayoutLambda implements f90.l_2 {
    public final Object source;
    public final Object offsetState;
    public final int kind;

    public TextLayoutLambda(e1.w_2 converter, y.f0_2 event, e1.m0_2 connection) {
        this.kind = 0;
        this.source = event;
        this.offsetState = connection;
    }

    @Override
    public final Object invoke(Object arg0) {
        switch (this.kind) {
            case 0: {
                y.f0_2 event = (y.f0_2) this.source;
                e1.m0_2 connection = (e1.m0_2) this.offsetState;
                e1.k0_2 layout = (e1.k0_2) arg0;
                // The range ends at the layout's text length, so an empty text passes 0..0.
                e1.w_2.m(event, connection, layout, 0, layout.f.a.a.b.length());
                return q80.w_2.a;
            }
            default: {
                q1.s1_2 floatState = (q1.s1_2) this.source;
                // The position state's value must not be null, because its a field is read
                // directly below.
                q1.j4_2 positionState = (q1.v1_2) this.offsetState;
                m2.o0_2 scope = (m2.o0_2) arg0;
                scope.k(floatState.getFloatValue());
                scope.v(floatState.getFloatValue());
                // The upper 32 bits become the x argument and the lower 32 the e argument; for
                // example, an upper half holding the bits of 1.5f passes 1.5f to x.
                scope.x(Float.intBitsToFloat((int) (((l2.c_2) positionState.getValue()).a >> 32)));
                scope.e(Float.intBitsToFloat((int) (((l2.c_2) positionState.getValue()).a & 4294967295L)));
                return q80.w_2.a;
            }
        }
    }

    /**
     * Sets kind 1, so invoke runs the default branch.
     */
    public TextLayoutLambda(q1.s1_2 floatState, q1.v1_2 mutableState) {
        this.kind = 1;
        this.source = floatState;
        this.offsetState = mutableState;
    }
}
