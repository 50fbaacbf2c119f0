/*
 * A composable body chosen by variant: 0 draws nothing, and any other value draws a
 * ContactSkeleton with a modifier built by j0.k2_2.f from 16.
 */
package app.editprofile.compose;

import app.compose5.AddressBookComposables;

public final class ContentLambda implements f90.p_2 {
    public final int variant;

    public ContentLambda(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int variant = this.variant;
        q1.p_2 composer2 = (q1.p_2) composer;
        int intValue = (Integer) changed;
        switch (variant) {
            case 0:
                // Both cases test the same bits of the changed value. Example: changed 2 gives (2
                // & 3) == 2, so the second argument is false, and when composer2.r returns false,
                // H is called instead of drawing.
                if (!composer2.r(intValue & 1, (intValue & 3) != 2)) {
                    composer2.H();
                }
                return q80.w_2.a;
            default:
                if (composer2.r(intValue & 1, (intValue & 3) != 2)) {
                    AddressBookComposables.ContactSkeleton(j0.k2_2.f(f2.j_2.a_2.b, 16), composer2, 6, 0);
                } else {
                    composer2.H();
                }
                return q80.w_2.a;
        }
    }
}
