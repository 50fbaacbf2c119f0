/*
 * Composable callback with two modes, set by the constructor used. The String constructor sets
 * kind 0, which draws the text with the theme's text style and default text colour. The modifier
 * constructor sets kind 1, which calls zk_2.e with that modifier.
 */
package app.editprofile.compose;

import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.ui6.hm_2;
import app.ui6.im_2;
import app.ui6.uj_2;
import app.ui6.zk_2;

public final class TextOrIconLambda implements Function2 {
    public final int kind;
    public final Object value;

    /**
     * The int parameter is ignored, and kind is fixed at 1.
     */
    public TextOrIconLambda(f2.j_2 modifier, int i) {
        this.kind = 1;
        this.value = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        f2.j_2 modifier;
        q1.p_2 composer;
        q1.p_2 composer2;
        int intValue;
        q3.d2_2 textStyle;
        composer = (q1.p_2)obj;
        intValue = ((Number)obj2).intValue();
        composer2 = composer;
        switch (kind) {
            case 0:
                if (composer2.r(intValue & 1, (intValue & 3) != 2)) {
                    // The text style is field g of what composer2.D returns for im_2.a.
                    textStyle = ((hm_2)composer2.D(im_2.a)).g;
                    uj_2.b((String)value, null, CymedorColor.TextDefault.getColor(composer, 6), null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer2, 0, 0, 131066);
                } else {
                    composer2.H();
                }
                break;
            default:
                modifier = (f2.j_2)value;
                // This branch skips the composer.r check and always calls zk_2.e.
                zk_2.e(modifier, composer, hm.a_2.f(7));
        }
        return Unit.INSTANCE;
    }

    public TextOrIconLambda(String text) {
        this.kind = 0;
        this.value = text;
    }
}
