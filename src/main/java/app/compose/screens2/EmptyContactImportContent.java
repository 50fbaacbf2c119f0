/*
 * Compose content lambda whose behaviour is chosen by kind. Kind 0 emits nothing. Any other kind
 * lays out a node holding a DetailRow with the empty contact import title and body strings. Both
 * branches first test the changed flags with composer.r and call composer.H when that test fails.
 * The layout branch emits its node through the same sequence of composer calls as the other layout
 * lambdas in this package.
 */
package app.compose.screens2;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.node.e_2$a;

import app.ui8.DetailRowKt;

import com.cymedor.android.R;

import app.layout.bounds.y0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.ui7.l2_2;

public final class EmptyContactImportContent implements Function2 {
    public final int kind;

    public EmptyContactImportContent(int kind) {
        this.kind = kind;
    }

    public final Object invoke(Object obj, Object flags) {
        switch (kind) {
        case 0:
            q1.p_2 c = (q1.p_2) obj;
            int changed = (Integer) flags;
            // Bit 0 of changed is passed on, and the second argument is false only when the low
            // two bits equal 2; changed 2 gives false, while 0 or 3 gives true.
            if (!c.r(changed & 1, (changed & 3) != 2)) {
                c.H();
            }
            return Unit.INSTANCE;
        default:
            q1.p_2 composer = (q1.p_2) obj;
            int changed2 = (Integer) flags;
            if (composer.r(changed2 & 1, (changed2 & 3) != 2)) {
                FillElement fillModifier = androidx.compose.foundation.layout.b_2.c;
                y0_2 measurePolicy = j0.o_2.d(f2.d_2.a_2.e, false);
                int hashCode = Long.hashCode(composer.m());
                l2_2 compositionLocals = composer.p();
                f2.j_2 composedModifier = f2.i_2.c(fillModifier, composer);
                e_2$a constructor = f3.e_2.a_2.b_4;
                // A null composer.k() ends in q1.l_2.b() followed by throw null, so no node is
                // emitted in that case.
                if (composer.k() == null) {
                    q1.l_2.b();
                    throw null;
                } else {
                    composer.G();
                    // composer.g() decides between passing constructor to composer.d and calling
                    // composer.q().
                    if (composer.g()) {
                        composer.d(constructor);
                    } else {
                        composer.q();
                    }
                    // The measure policy, the composition locals, the hash of composer.m() and the
                    // composed modifier are each passed with a key from f3.e_2.a_2. This happens
                    // before the DetailRow call, which sits between composer.G() and composer.t().
                    b7.k_2.i(f3.e_2.a_2.f_4, measurePolicy, composer);
                    b7.k_2.i(f3.e_2.a_2.e_4, compositionLocals, composer);
                    b7.k_2.g(composer, hashCode, f3.e_2.a_2.g);
                    b7.k_2.h(composer, f3.e_2.a_2.h);
                    b7.k_2.i(f3.e_2.a_2.d_4, composedModifier, composer);
                    DetailRowKt.DetailRow(j1.p_2.a(), l3.e_2.f(composer, R.string.empty_contact_import_title), l3.e_2.f(composer, R.string.empty_contact_import_body), null, composer, 0, 8);
                    composer.t();
                    return Unit.INSTANCE;
                }
            } else {
                composer.H();
                return Unit.INSTANCE;
            }
        }
    }
}
