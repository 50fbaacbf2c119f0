/*
 * Shows the empty state for sent letters: a box colored BackgroundSecondary, sized from the item
 * scope's e() modifier, holding a DetailRow with the empty_sent_letters title and body strings.
 */
package app.letter.ui2;

import androidx.compose.ui.node.e_2$a;

import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;

import app.ui8.DetailRowKt;

import app.ui7.l2_2;

public final class EmptySentLettersContent implements f90.q_2 {

    @Override
    public final Object invoke(Object scope, Object composerObj, Object changedObj) {
        l0.e_2 itemScope = (l0.e_2) scope;
        q1.p_2 composer = (q1.p_2) composerObj;
        int changed = (Integer) changedObj;
        // When bits 2 and 4 of changed are both clear, one is filled in from N(itemScope): 4 when
        // it returns true, 2 otherwise.
        if ((changed & 6) == 0) {
            changed |= composer.N(itemScope) ? 4 : 2;
        }
        // Example: changed = 18 (2 plus 16) masks to 18 and goes to H(); changed = 20 masks to 16
        // and renders.
        if (composer.r(changed & 1, (changed & 0x13) != 18)) {
            f2.j_2 boxModifier = d0.m.b(itemScope.e(), CymedorColor.BackgroundSecondary.getColor(composer, 6), m2.b1_2.a);
            d3.y0_2 measurePolicy = j0.o_2.d(f2.d_2.a_2.e, false);
            int compositeKeyHash = Long.hashCode(composer.m());
            l2_2 localMap = composer.p();
            f2.j_2 materializedModifier = f2.i_2.c(boxModifier, composer);
            e_2$a nodeFactory = f3.e_2.a_2.b_4;
            // A layout node can only be emitted while an applier is present.
            if (composer.k() == null) {
                q1.l_2.b();
                throw null;
            }
            // The box node spans G() to t(): it is made from nodeFactory when g() is true or q()
            // is called instead, then gets its measure policy, locals map, key hash and modifier
            // before the DetailRow child.
            composer.G();
            if (composer.g()) {
                composer.d(nodeFactory);
            } else {
                composer.q();
            }
            b7.k_2.i(f3.e_2.a_2.f_4, measurePolicy, composer);
            b7.k_2.i(f3.e_2.a_2.e_4, localMap, composer);
            b7.k_2.g(composer, compositeKeyHash, f3.e_2.a_2.g);
            b7.k_2.h(composer, f3.e_2.a_2.h);
            b7.k_2.i(f3.e_2.a_2.d_4, materializedModifier, composer);
            DetailRowKt.DetailRow(h1.h_2.a(), l3.e_2.f(composer, com.cymedor.android.R.string.empty_sent_letters_title),
                    l3.e_2.f(composer, com.cymedor.android.R.string.empty_sent_letters_body), null, composer, 0, 8);
            composer.t();
        } else {
            composer.H();
        }
        return q80.w_2.a;
    }

}
