/*
 * Renders the return-envelope title and description through TitleAndSubtitle. The modifier is
 * null.
 */
package welnerel;

import com.cymedor.android.R;

public final class ReturnEnvelopeSection implements f90.p_2 {

    @Override
    public Object invoke(Object p1, Object p2) {
        q1.p_2 composer = (q1.p_2) p1;
        int changed = (Integer) p2;
        // Rendering needs composer.r to accept changed & 1 together with changed & 3 not being 2.
        // Otherwise H is called.
        if (composer.r(changed & 1, (changed & 3) != 2)) {
            WelneRelSampleSheetKt.TitleAndSubtitle(null, R.string.letter_preview_section_return_envelope,
                    R.string.letter_preview_section_return_envelope_desc, composer, 0);
        } else {
            composer.H();
        }
        return q80.w_2.a;
    }
}
