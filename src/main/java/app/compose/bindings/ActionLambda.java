/*
 * A two-argument callback that tests flag bits in its second argument through r on the first, cast
 * to q1.p_2. If r returns true, it passes the stored slot and value to owner.g. Otherwise it calls
 * H().
 */
package app.compose.bindings;

import app.compose.bindings.j0_2;

public final class ActionLambda implements f90.p_2 {
    public final j0_2 owner;
    public final int slot;
    public final Object value;

    public ActionLambda(int slot, Object value, j0_2 owner) {
        this.owner = owner;
        this.slot = slot;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        q1.p_2 composer = (q1.p_2) obj;
        int intValue = (Integer) obj2;
        if (composer.r(intValue & 1, (intValue & 3) != 2)) {
            this.owner.g(this.slot, this.value, composer, 0);
        } else {
            composer.H();
        }
        return q80.w_2.a;
    }
}
