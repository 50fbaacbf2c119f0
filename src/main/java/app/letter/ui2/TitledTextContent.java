/*
 * Renders the stored text as a card: a column node colored BackgroundPrimary, built from padding
 * 16 and spacing 8, holds a TextContent passed through e1.i1_2.c, and a 16-wide spacer follows the
 * card.
 */
package app.letter.ui2;

import androidx.compose.ui.node.e_2$a;

import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;

import app.ui8.Spacers;

import j0.k2_2;

import app.ui7.l2_2;

public final class TitledTextContent implements f90.q_2 {

    public final String text;

    public TitledTextContent(String str) {
        this.text = str;
    }

    @Override
    public final Object invoke(Object scope, Object composerObj, Object changedObj) {
        q1.p_2 composer = (q1.p_2) composerObj;
        int changed = (Integer) changedObj;
        if (composer.r(changed & 1, (changed & 0x11) != 16)) {
            float padding = 16;
            // padding feeds the outer modifier, the inner modifier and the trailing spacer, and
            // spacing feeds both s0.f_2.b and j0.f_2.g, so changing either value moves all its
            // uses.
            f2.j_2 cardModifier = androidx.compose.foundation.layout.b_2.d(k2_2.h(padding, 0.0f, 2, f2.j_2.a_2.b), 1.0f);
            long color = CymedorColor.BackgroundPrimary.getColor(composer, 6);
            float spacing = 8;
            f2.j_2 paddedModifier = k2_2.f(d0.m.b(cardModifier, color, s0.f_2.b(spacing)), padding);
            j0.d0_2 columnPolicy = j0.b0_2.a(j0.f_2.g(spacing), f2.d_2.a_2.m, composer, 6);
            int compositeKeyHash = Long.hashCode(composer.m());
            l2_2 localMap = composer.p();
            f2.j_2 materializedModifier = f2.i_2.c(paddedModifier, composer);
            e_2$a nodeFactory = f3.e_2.a_2.b_4;
            // A layout node can only be emitted while an applier is present.
            if (composer.k() == null) {
                q1.l_2.b();
                throw null;
            }
            // The column node spans G() to t(); the text child is emitted inside it, while the
            // spacer after t() sits outside the column.
            composer.G();
            if (composer.g()) {
                composer.d(nodeFactory);
            } else {
                composer.q();
            }
            b7.k_2.i(f3.e_2.a_2.f_4, columnPolicy, composer);
            b7.k_2.i(f3.e_2.a_2.e_4, localMap, composer);
            b7.k_2.g(composer, compositeKeyHash, f3.e_2.a_2.g);
            b7.k_2.h(composer, f3.e_2.a_2.h);
            b7.k_2.i(f3.e_2.a_2.d_4, materializedModifier, composer);
            // A new TextContent is built on each pass and wrapped by y1.i_2.c with the key
            // -953388550.
            e1.i1_2.c(null, y1.i_2.c(-953388550, new TextContent(this.text), composer), composer, 48);
            composer.t();
            Spacers.instance.Spacer_Width(padding, composer, 6);
        } else {
            composer.H();
        }
        return q80.w_2.a;
    }

}
