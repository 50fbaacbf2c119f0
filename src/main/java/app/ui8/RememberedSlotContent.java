/*
 * Renders CymedorInputs.ContentInput with a modifier from j0.k2_2.f using 16, false as the second
 * argument, and a CheckpointOrRegionSupplier(1) as the action. When the changed check fails it
 * calls composer.H instead.
 */
package app.ui8;

import app.letter.factory.CheckpointOrRegionSupplier;

public final class RememberedSlotContent implements f90.p_2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        q1.p_2 composer = (q1.p_2) obj;
        int changed = (Integer) obj2;
        if (composer.r(changed & 1, (changed & 3) != 2)) {
            CymedorInputs inputs = CymedorInputs.INSTANCE;
            f2.j_2 modifier = j0.k2_2.f(f2.j_2.a_2.b, 16);
            // The action is created once and kept in the composition.
            Object action = composer.z();
            // No input is compared here, so only the q1.p_2.a_2.a marker causes a supplier to be
            // built.
            if (action == q1.p_2.a_2.a) {
                action = new CheckpointOrRegionSupplier(1);
                composer.s(action);
            }
            inputs.ContentInput(modifier, false, (f90.a_2) action, null, null, null, composer, 805503414);
        } else {
            composer.H();
        }
        return q80.w_2.a;
    }
}
