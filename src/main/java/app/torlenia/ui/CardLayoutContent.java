/*
 * Builds one layout node and places an action button in it. The node gets a modifier from
 * j0.k2_2.h and a measure policy from j0.o_2.d. The button's click handler is a ScreenAction that
 * is created once and then read back from the composer on later passes. Node setup and the button
 * call sit between composer.G() and composer.t(). When composer.r returns false, composer.H() is
 * the only call made.
 */
package app.torlenia.ui;

import androidx.compose.ui.node.e_2$a;
import com.cymedor.android.elrador.ui.screens.ScreenAction;

public final class CardLayoutContent implements f90.p_2 {

    @Override
    public final Object invoke(Object obj, Object obj2) {
        q1.p_2 composer = (q1.p_2) obj;
        // This cast unboxes through Integer, so a null obj2 throws a NullPointerException and a
        // Long or other Number throws a ClassCastException.
        int i = (Integer) obj2;
        // The branch depends on bit 0 of i and on whether i's two low bits differ from binary 10.
        // For example, i = 2 gives r(0, false) and i = 3 gives r(1, true).
        if (composer.r(i & 1, (i & 3) != 2)) {
            f2.j_2.a_2 modifierCompanion = f2.j_2.a_2.b;
            f2.j_2 m2 = j0.k2_2.h(0.0F, 16, 1, modifierCompanion);
            d3.y0_2 measurePolicy = j0.o_2.d(f2.d_2.a_2.a, false);
            // Long.hashCode folds the 64-bit value to an int by XOR of its high and low words. For
            // example, 0x0000000100000002 gives 1 ^ 2 = 3.
            int $this$persistentCompositionLocalHashCodeOf = Long.hashCode(composer.m());
            q1.l2_2 localMap = composer.p();
            f2.j_2 $this$Layout$iv$iv$iv = f2.i_2.c(m2, composer);
            e_2$a constructor$iv$iv$iv = f3.e_2.a_2.b_4;
            // If k() returns null, q1.l_2.b() runs. Should it return, throw null raises a
            // NullPointerException, so none of the node code below runs.
            if (composer.k() == null) {
                q1.l_2.b();
                throw null;
            }
            // create the node when inserting, otherwise reuse it, then apply its setters
            composer.G();
            if (composer.g()) {
                composer.d(constructor$iv$iv$iv);
            } else {
                composer.q();
            }
            b7.k_2.i(f3.e_2.a_2.f_4, measurePolicy, composer);
            b7.k_2.i(f3.e_2.a_2.e_4, localMap, composer);
            b7.k_2.g(composer, $this$persistentCompositionLocalHashCodeOf, f3.e_2.a_2.g);
            b7.k_2.h(composer, f3.e_2.a_2.h);
            b7.k_2.i(f3.e_2.a_2.d_4, $this$Layout$iv$iv$iv, composer);
            f2.j_2 $this$Layout$iv$iv$iv2 = androidx.compose.foundation.layout.b_2.d(modifierCompanion, 1.0F);
            Object it$iv$iv$iv$iv = composer.z();
            // z() is compared with the q1.p_2.a_2.a sentinel. Only on a match is a new
            // ScreenAction(4) built and handed to s. Otherwise the object z() returned is reused.
            if (it$iv$iv$iv$iv == q1.p_2.a_2.a) {
                it$iv$iv$iv$iv = new ScreenAction( 4);
                composer.s(it$iv$iv$iv$iv);
            }
            // The literal 54 is the first argument here, where IconButtonContent passes its
            // updated flags to the same method.
            ActionButtonKt.showActionButton(54, $this$Layout$iv$iv$iv2, (f90.a_2) it$iv$iv$iv$iv, composer);

            composer.t();

        } else {
            composer.H();
        }
        return q80.w_2.a;
    }
}
