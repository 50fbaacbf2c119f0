/*
 * Runs one of two updates chosen by kind. Kind 0 computes an outline through the node's
 * I.createOutline_Pq9zytI and stores it in N. It passes scope.a.d(), the scope's layout direction
 * and the scope itself. Any other kind sets the first state to "squad_home" and the second to
 * true.
 */
package app.core2;

import app.core2.o_2;

public final class OutlineUpdateAction implements f90.a_2 {

    public final int kind;
    public final Object target;
    public final Object density;

    public OutlineUpdateAction(int data, Object data2, Object data3) {
        this.kind = data;
        this.target = data2;
        this.density = data3;
    }

    @Override
    public final Object invoke() {
        int obj = this.kind;
        if (obj != 0) {
            q1.v1_2 mutableState = (q1.v1_2) this.target;
            q1.v1_2 mutableState2 = (q1.v1_2) this.density;
            mutableState.setValue("squad_home");
            mutableState2.setValue(Boolean.TRUE);
        } else {
            o_2 node = (o_2) this.target;
            f3.b0_2 scope = (f3.b0_2) this.density;
            node.N = node.I.createOutline_Pq9zytI(scope.a.d(), scope.getLayoutDirection(), scope);
        }
        return q80.w_2.a;
    }
}
