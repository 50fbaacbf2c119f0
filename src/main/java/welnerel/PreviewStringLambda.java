/*
 * Composable text for preview screens, chosen by variant. Variant 0 shows the outgoing-envelope
 * section's title and subtitle. Any other value draws the back-arrow string with the g1.a_2.a()
 * value in the design system's TextDefault color.
 */
package welnerel;

import com.cymedor.android.R;
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;

import app.ui6.s8_2;

public final class PreviewStringLambda implements f90.p_2 {
    public final int variant;

    public PreviewStringLambda(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (variant) {
            case 0: {
                q1.p_2 composer = (q1.p_2) obj;
                int $changed = ((Integer) obj2).intValue();
                int xor$iv2 = $changed & 1;
                // Unlike the sibling lambdas, the test is not negated: drawing happens when r
                // returns true, and H runs otherwise.
                if (composer.r(xor$iv2, ($changed & 3) != 2)) {
                    WelneRelSampleSheetKt.TitleAndSubtitle(null, R.string.letter_preview_section_outgoing_envelope, R.string.letter_preview_section_outgoing_envelope_desc, composer, 0);
                } else {
                    composer.H();
                }
                return q80.w_2.a;
            }
            default: {
                q1.p_2 it = (q1.p_2) obj;
                int $changed2 = ((Integer) obj2).intValue();
                int xor$iv4 = $changed2 & 1;
                if (it.r(xor$iv4, ($changed2 & 3) != 2)) {
                    // The back_arrow text is resolved through l3.e_2.f with this composer before
                    // it is handed to s8_2.b.
                    String text$iv$iv = l3.e_2.f(it, R.string.back_arrow);
                    s8_2.b(g1.a_2.a(), text$iv$iv, null, CymedorColor.TextDefault.getColor(it, 6), it, 0, 4);
                } else {
                    it.H();
                }
                return q80.w_2.a;
            }
        }
    }
}
