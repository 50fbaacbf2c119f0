/*
 * Draws one caption line whose text is the letter of the given ContactGroup. The style starts from
 * the theme's text style, with size 13 and a fixed weight from u3.a0_2.i, and the line is tinted
 * with the TextCaption color and given 16 as padding.
 */
package onboarding.contacts;

import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;

import j0.k2_2;

import app.ui6.hm_2;
import app.ui6.im_2;
import app.ui6.uj_2;

import app.ui.lambda.d2_2;

public final class CaptionTextContent implements f90.q_2 {
    public final ContactGroup caption;

    public CaptionTextContent(ContactGroup caption) {
        this.caption = caption;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        int intValue = (Integer) changedArg;
        q1.p_2 composer = (q1.p_2) composerArg;
        // With changed flags 16 the masked value equals 16, so only composer.H runs and nothing is
        // drawn; flags 0 or 17 pass the check and the text is built.
        if (composer.r(intValue & 1, (intValue & 0x11) != 16)) {
            String str = this.caption.letter;
            d2_2 textStyle = ((hm_2) composer.D(im_2.a)).n;
            u3.a0_2 fontWeight = u3.a0_2.i;
            d2_2 captionStyle = d2_2.a(textStyle, 0L, c4.u_2.e(13), fontWeight, null, null, 0L, null, 0, 0L, null, null, 16777209);
            // The color is read through the composer on each drawing pass, so it follows the
            // current theme rather than being fixed in a field.
            long color = CymedorColor.TextCaption.getColor(composer, 6);
            float padding = 16;
            uj_2.b(str, k2_2.j(k2_2.h(padding, 0.0F, 2, f2.j_2.a_2.b), 0.0F, padding, 0.0F, 4, 5), color, null, 0L, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 48, 0, 131064);
        } else {
            composer.H();
        }
        return q80.w_2.a;
    }
}
