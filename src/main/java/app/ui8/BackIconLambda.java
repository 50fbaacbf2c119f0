/*
 * Draws the header's back icon. Whether the captured back icon is the arrow picks both the icon
 * and its accessibility text, and the captured tint supplies the color.
 */
package app.ui8;

import com.cymedor.android.designsystem.lib.compose.components.CymedorScreen;
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;

import app.ui6.s8_2;

public final class BackIconLambda implements f90.p_2 {
    public final CymedorScreen.BackIcon $backIcon;
    public final CymedorColor $tint;

    public BackIconLambda(CymedorScreen.BackIcon backIcon, CymedorColor tint) {
        this.$backIcon = backIcon;
        this.$tint = tint;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        invoke((q1.p_2) p1, ((Integer) p2).intValue());
        return q80.w_2.a;
    }

    public final void invoke(q1.p_2 composer, int i) {
        // Example: i = 2 makes the second argument false, and i = 3 makes it true. When r returns
        // false, only H is called and no icon is drawn.
        if (composer.r(i & 1, (i & 3) != 2)) {
            // The arrow icon gets the back-arrow description, any other icon the close description
            s2.d_2 icon = ($backIcon == CymedorScreen.BackIcon.Arrow) ? g1.a_2.a() : i1.m.a();
            // The key passed to a0.g0_2.b and the string resource both switch on the same Arrow
            // test, so each branch keeps its own key.
            s8_2.b(icon, a0.g0_2.b(composer, $backIcon == CymedorScreen.BackIcon.Arrow ? 1976774603 : 1976775915, $backIcon == CymedorScreen.BackIcon.Arrow ? com.cymedor.android.R.string.back_arrow : com.cymedor.android.R.string.close_icon, composer), null, $tint.getColor(composer, 0), composer, 0, 4);
        } else {
            composer.H();
        }
    }
}
