/*
 * Unless the composer skips it, looks up the localized create_support_squad string and hands it,
 * with the stored onClick, to uv.w1_2.a.e.
 */
package com.cymedor.android.elrador.ui.screens;

public final class CreateSquadButtonContent2 implements f90.p_2 {
    public final f90.a_2 onClick;

    public CreateSquadButtonContent2(f90.a_2 onClick) {
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        q1.p_2 composer = (q1.p_2) obj;
        int changed = (Integer) obj2;
        // Skips the content when the composer reports nothing changed
        if (composer.r(changed & 1, (changed & 3) != 2)) {
            String label = l3.e_2.f(composer, com.cymedor.android.R.string.create_support_squad);
            // onClick is only forwarded here and never called; true, 384 and 17 are passed as
            // literals.
            uv.w1_2.a.e(null, label, true, onClick, null, composer, 384, 17);
        } else {
            composer.H();
        }
        return q80.w_2.a;
    }
}
