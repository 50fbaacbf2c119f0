/*
 * Draws ShareSquadInviteScreen.ShareInviteContent in EDIT mode with a literal code and invite link
 * and five callbacks. Each callback is created only when composer.z() returns q1.p_2.a_2.a, stored
 * with composer.s, and then read back on later calls, so the same instances are passed each time.
 */
package com.cymedor.android.elrador.ui.screens;

import q1.p_2$a_2$a;

public final class ShareInvitePreview implements f90.p_2 {
    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        q1.p_2 composer = (q1.p_2) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        // When composer.r returns false, composer.H runs and nothing else is drawn.
        if (!composer.r(intValue & 1, (intValue & 3) != 2)) {
            composer.H();
            return q80.w_2.a;
        }
        ShareSquadInviteMode shareSquadInviteMode = ShareSquadInviteMode.EDIT;
        // The five composer.z reads must stay in this order, because the cached slots are read
        // positionally; reordering them would hand a cached object to a different parameter.
        Object supplier = composer.z();
        p_2$a_2$a empty = q1.p_2.a_2.a;
        if (supplier == empty) {
            supplier = new UnitOrTrueSupplier(0);
            composer.s(supplier);
        }
        f90.a_2 supplierCallback = (f90.a_2) supplier;
        Object noOpAction = composer.z();
        if (noOpAction == empty) {
            noOpAction = new NoOpAction3();
            composer.s(noOpAction);
        }
        f90.a_2 noOpActionCallback = (f90.a_2) noOpAction;
        Object unitAction = composer.z();
        if (unitAction == empty) {
            unitAction = new NoOpUnitAction();
            composer.s(unitAction);
        }
        f90.a_2 unitActionCallback = (f90.a_2) unitAction;
        Object intAction = composer.z();
        if (intAction == empty) {
            intAction = new c7.m(1);
            composer.s(intAction);
        }
        f90.a_2 intActionCallback = (f90.a_2) intAction;
        Object lambda = composer.z();
        if (lambda == empty) {
            lambda = new NoOpLambda(0);
            composer.s(lambda);
        }
        ShareSquadInviteScreen.ShareInviteContent("AB12CD34", "https://invite.example/squad/AB12CD34", false, true, shareSquadInviteMode, supplierCallback, noOpActionCallback, unitActionCallback, intActionCallback, (f90.a_2) lambda, composer, 920350134);
        return q80.w_2.a;
    }
}
