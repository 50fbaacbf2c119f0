/*
 * Draws the stored text through uj_2.b, using the style in field j of the hm_2 value read from the
 * composer with key im_2.a.
 */
package app.letter.ui2;

import app.ui6.hm_2;
import app.ui6.im_2;
import app.ui6.uj_2;

import app.ui.lambda.d2_2;

public final class TextContent implements f90.p_2 {

    public final String text;

    public TextContent(String str) {
        this.text = str;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        q1.p_2 composer = (q1.p_2) composerObj;
        int changed = (Integer) changedObj;
        // Two-bit test: changed = 2 masks to 2 and goes to H(); 0, 1 or 3 draw the text.
        if (composer.r(changed & 1, (changed & 3) != 2)) {
            d2_2 textStyle = ((hm_2) composer.D(im_2.a)).j;
            uj_2.b(this.text, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 131070);
        } else {
            composer.H();
        }
        return q80.w_2.a;
    }

}
