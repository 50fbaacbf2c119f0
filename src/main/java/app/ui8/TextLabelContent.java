/*
 * Lays out a row with an optional icon followed by a text label. The row goes through a measure
 * policy from j0.x2_2.a, the composer.k() null check, node creation or composer.q(), the measure
 * policy, composition-local, key-hash, init and modifier setters, and finally composer.t. The text
 * uses RubikTypography's bodyStyle with weight u3.a0_2.j and either customColor or
 * CymedorColor.Gray700.
 */
package app.ui8;

import androidx.compose.ui.node.e_2$a;

import app.typography.RubikTypography;

import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;

public final class TextLabelContent implements f90.q_2 {
    public final f90.p_2 icon;
    public final String text;
    public final boolean useCustomColor;
    public final long customColor;

    public TextLabelContent(f90.p_2 function2, String str, boolean useCustom, long color) {
        this.icon = function2;
        this.text = str;
        this.useCustomColor = useCustom;
        this.customColor = color;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        q1.p_2 composer = (q1.p_2) obj2;
        int intValue = (Integer) obj3;
        if (composer.r(intValue & 1, (intValue & 0x11) != 16)) {
            j0.z2_2 rowMeasurePolicy = j0.x2_2.a(j0.f_2.a, f2.d_2.a_2.k, composer, 48);
            int compositeKeyHash = Long.hashCode(composer.m());
            q1.l2_2 compositionLocalMap = composer.p();
            f2.j_2.a_2 modifierCompanion = f2.j_2.a_2.b;
            f2.j_2 materializedModifier = f2.i_2.c(modifierCompanion, composer);
            e_2$a nodeConstructor = f3.e_2.a_2.b_4;
            // The row node is set up only when composer.k() is non-null. Otherwise q1.l_2.b()
            // runs, and throw null raises a NullPointerException if it returns.
            if (composer.k() == null) {
                q1.l_2.b();
                throw null;
            }
            composer.G();
            if (composer.g()) {
                composer.d(nodeConstructor);
            } else {
                composer.q();
            }
            b7.k_2.i(f3.e_2.a_2.f_4, rowMeasurePolicy, composer);
            b7.k_2.i(f3.e_2.a_2.e_4, compositionLocalMap, composer);
            b7.k_2.g(composer, compositeKeyHash, f3.e_2.a_2.g);
            b7.k_2.h(composer, f3.e_2.a_2.h);
            b7.k_2.i(f3.e_2.a_2.d_4, materializedModifier, composer);
            f90.p_2 function2 = this.icon;
            // A non-null icon is invoked and then followed by an 8-unit gap from
            // com.google.android.recaptcha.internal.c_2.b. A null icon skips both, and both paths
            // still reach composer.I.
            if (function2 != null) {
                composer.O(-861837657);
                function2.invoke(composer, 0);
                com.google.android.recaptcha.internal.c_2.b(androidx.compose.foundation.layout.b_2.q(modifierCompanion, 8), composer);
            } else {
                composer.O(-871329733);
            }
            composer.I();
            q3.d2_2 bodyStyle = RubikTypography.typography.bodyStyle;
            u3.a0_2 fontWeight = u3.a0_2.j;
            long color;
            // When useCustomColor is true, customColor wins and no theme color is read; composer.O
            // and composer.I run back to back there. The Gray700 branch instead reads its color
            // between those two calls.
            if (this.useCustomColor) {
                composer.O(1911871315);
                composer.I();
                color = this.customColor;
            } else {
                composer.O(1911872588);
                color = CymedorColor.Gray700.getColor(composer, 6);
                composer.I();
            }
            // Only the color differs between the two branches; the base style, the u3.a0_2.j
            // weight and the value 3 are the same.
            q3.d2_2 textStyle = q3.d2_2.a(bodyStyle, color, 0L, fontWeight, null, null, 0L, null, 3, 0L, null, null, 16744442);
            StyledTextKt.StyledText(this.text, textStyle, null, composer, 0);
            composer.t();
        } else {
            composer.H();
        }
        return q80.w_2.a;
    }
}
