/*
 * Bundles three single-argument bodies selected by variant. One shows a short Toast on
 * LetterRecipientActivity, one forwards an Integer to a captured m0.l0_2, and one reads a progress
 * value from a captured provider and writes it into the given n3.i0_2 with the range 0 to 1.
 */
package com.cymedor.android.features.letter.activities;

import android.widget.Toast;

/** Several lambda bodies in one class; {@code variant} selects which one runs. */
public final class LetterRecipientLambda implements f90.l_2 {
    public final int variant;
    public final Object captured;

    public LetterRecipientLambda(Object obj, int i) {
        this.variant = i;
        this.captured = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        Object target = this.captured;
        switch (i) {
            case 0:
                // The argument must be a String, and 0 is Toast.LENGTH_SHORT.
                Toast.makeText((LetterRecipientActivity) target, (String) obj, 0).show();
                return q80.w_2.a;
            case 1:
                return ((m0.l0_2) target).c((Integer) obj);
            default:
                n3.i0_2 semantics = (n3.i0_2) obj;
                // The provider must return a Float. Any non-NaN Number of another type, such as a
                // Double, fails the cast below.
                f90.a_2 progressProvider = (f90.a_2) target;
                Object progress = progressProvider.invoke();
                // NaN progress is reported as 0 within the range 0..1.
                Float f = (Float) (Float.isNaN(((Number) progress).floatValue()) ? null : progress);
                float current = f != null ? f.floatValue() : 0.0f;
                l90.c_2 range = new l90.c_2(0.0f, 1.0f);
                // The progress value and range are packed into an n3.k_2 together with the middle
                // argument 0, then handed with the semantics object to n3.f0_2.f.
                n3.f0_2.f(semantics, new n3.k_2(current, 0, range));
                return q80.w_2.a;
        }
    }
}
