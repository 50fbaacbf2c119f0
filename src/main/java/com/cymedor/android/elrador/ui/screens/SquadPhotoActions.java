/*
 * Holds several two-argument composable bodies, selected by variant. Variant 0 shows an action
 * labelled from update_squad_photo that calls the captured click callback. Variant 2 and above
 * draw the captured string as plain text. The captured object must match the variant or the cast
 * in invoke fails.
 */
package com.cymedor.android.elrador.ui.screens;

import app.ui6.uj_2;

public final class SquadPhotoActions implements f90.p_2 {
    public final int variant;
    public final Object captured;

    /**
     * The state parameter is not stored; this constructor always selects variant 1 and keeps only
     * obj.
     */
    public SquadPhotoActions(q1.o1_2 state, Object obj) {
        this.variant = 1;
        this.captured = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                {
                    f90.a_2 onClick = (f90.a_2) this.captured;
                    q1.p_2 composer = (q1.p_2) obj;
                    int anInt = (Integer) obj2;
                    // With 3 = 2 | 1, the body is skipped and H() called only when bits 1 and 0
                    // read exactly 2.
                    if (composer.r(anInt & 1, (anInt & 3) != 2)) {
                        String label = l3.e_2.f(composer, com.cymedor.android.R.string.update_squad_photo);
                        // The captured callback goes in the fourth argument position, and 384 and
                        // 17 are the flag words for this argument list.
                        uv.w1_2.a.e(null, label, true, onClick, null, composer, 384, 17);
                    } else {
                        composer.H();
                    }
                    return q80.w_2.a;
                }
            case 1:
                {
                    q1.p_2 composer = (q1.p_2) obj;
                    int anInt = (Integer) obj2;
                    if (composer.r(anInt & 1, (anInt & 3) != 2)) {
                        throw null;
                    }
                    composer.H();
                    return q80.w_2.a;
                }
            default:
                {
                    String title = (String) this.captured;
                    q1.p_2 composer = (q1.p_2) obj;
                    int anInt = (Integer) obj2;
                    if (composer.r(anInt & 1, (anInt & 3) != 2)) {
                        // Every styling argument is left at its default, and 262142 is the default
                        // mask that matches this call.
                        uj_2.b(title, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                composer, 0, 0, 262142);
                    } else {
                        composer.H();
                    }
                    return q80.w_2.a;
                }
        }
    }

    /**
     * Constructor used for variants 0 and 2 and above, where the caller chooses the variant and
     * its captured value together.
     */
    public SquadPhotoActions(Object obj, int i) {
        this.variant = i;
        this.captured = obj;
    }
}
