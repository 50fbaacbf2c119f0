/*
 * A single-argument callback chosen by id. Id 0 calls L1 on a draw scope, id 1 ignores its
 * argument and returns a value built from b0.n_2.d with 700, and any other id unboxes an Integer
 * and discards it.
 */
package app.core2;

import f90.Function1;
import drawing.canvas.c_2;
import q80.Unit;

public final class DrawScopeAction implements Function1 {
    public final int classId;

    public DrawScopeAction(int classId) {
        this.classId = classId;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                ((c_2) obj).L1();
                return Unit.INSTANCE;
            case 1:
                return a0.o1_2.f(b0.n_2.d(700, 0, null, 6), 2);
            default:
                ((Integer) obj).intValue();
                return Unit.INSTANCE;
        }
    }
}
