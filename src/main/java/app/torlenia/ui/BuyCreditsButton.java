/*
 * Row-scoped content that shows the action_buy_credits string through StyledTextKt.StyledText. The
 * style comes from q3.d2_2.a, applied to the m entry of the hm_2 read from im_2.a, with
 * CymedorColor.TextDefault and font weight u3.a0_2.j. If r returns false it calls H instead and
 * draws nothing.
 */
package app.torlenia.ui;

import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;

import app.ui8.StyledTextKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import app.ui6.hm_2;
import app.ui6.im_2;

public final class BuyCreditsButton implements Function3 {
    @Override
    public final Object invoke(Object o1, Object o2, Object o3) {
        j0.a3_2 rowScope = (j0.a3_2) o1;
        q1.p_2 composer = (q1.p_2) o2;
        int n = (Integer) o3;
        // getClass throws a NullPointerException when the row scope is null.
        rowScope.getClass();
        // The same test as the other scoped lambdas: false only when bit 4 of n is set and bit 0
        // is clear, for example n = 16.
        if (composer.r(n & 1, (n & 17) != 16)) {
            final String stringResource = l3.e_2.f(composer, com.cymedor.android.R.string.action_buy_credits);
            // composer.D(im_2.a) is cast to hm_2, so any other type there throws a
            // ClassCastException. Its m field is the base style.
            final q3.d2_2 buttonStyle = ((hm_2) composer.D(im_2.a)).m;
            final u3.a0_2 fontWeight = u3.a0_2.j;
            // Only the base style, the colour and the font weight carry values. The remaining
            // arguments are zeros and nulls, and the final int mask is passed as is.
            final q3.d2_2 style = q3.d2_2.a(buttonStyle,
                                             CymedorColor.TextDefault.getColor(composer, 6),
                                             0L,
                                             fontWeight,
                                             null,
                                             null,
                                             0L,
                                             null,
                                             0,
                                             0L,
                                             null,
                                             null,
                                             16777210);

            // No modifier is given (null), and the flags are 0.
            StyledTextKt.StyledText(stringResource, style, null, composer, 0);
        } else {
            composer.H();
        }
        return Unit.INSTANCE;
    }
}
