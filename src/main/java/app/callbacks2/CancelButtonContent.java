/*
 * Puts the cancel label into a row scope: the action_cancel string goes to uj_2.b when composer.r
 * returns true, otherwise composer.H is called.
 */
package app.callbacks2;

import j0.a3_2;

import app.ui6.uj_2;

public final class CancelButtonContent implements f90.q_2 {

    @Override
    public final Object invoke(Object rowScope, Object composerValue, Object changedValue) {
        a3_2 row = (a3_2) rowScope;
        q1.p_2 composer = (q1.p_2) composerValue;
        int anInt = ((Integer) changedValue).intValue();
        row.getClass();
        // The second argument is false only when bits 0x11 of changed equal 16, e.g. 16 or 48, and
        // true for 0, 1 or 17.
        if (composer.r(anInt & 1, (anInt & 0x11) != 16)) {
            uj_2.b(l3.e_2.f(composer, com.cymedor.android.R.string.action_cancel),  null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        } else {
            composer.H();
        }
        return q80.w_2.a;
    }
}
