/*
 * Renders one of two composable bodies, chosen by `mode`, which only the constructor sets. Mode 0
 * comes from the (String, action, String) constructor. It builds a full-size column that holds an
 * app-bar surface, whose content is a `ComposableLambdaAdapterSurface` wired to `onClick`, and
 * then a padded inner column showing `Title` and then `Description`. Mode 1 comes from the
 * four-argument constructor and forwards the stored modifier, the embedded message and `onClick`
 * to `EmbeddedMessageComposables.EmbeddedMessage`. `firstArg` and `secondArg` hold different types
 * in each mode, and `invoke` casts them to match.
 */
package app.wallet3;

import a0.l3_2;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.node.e_2$a;

import com.iterable.iterableapi.IterableEmbeddedMessage;
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;

import app.torlenia.ui.EmbeddedMessageComposables;

import f3.e_2$a_2$a;
import f3.e_2$a_2$b;
import f3.e_2$a_2$c;
import f3.e_2$a_2$d;
import f3.e_2$a_2$e;

import j0.f_2$k;
import j0.k2_2;

import app.ui6.mi_2;

import app.ui7.l2_2;

public final class ComposableLambdaAdapter implements f90.p_2 {
    /**
     * Set to 0 by the string constructor and to 1 by the message constructor, and never changed
     * after that. `invoke` handles 0 explicitly, and its default branch covers 1.
     */
    public final int mode;
    /**
     * Holds the title `String` in mode 0 and the `f2.j_2` modifier in mode 1. The casts in
     * `invoke` are correct only because each constructor pairs it with the matching mode.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final f90.a_2 onClick;

    public ComposableLambdaAdapter(String str, f90.a_2 function0, String str2) {
        this.mode = 0;
        this.onClick = function0;
        this.firstArg = str;
        this.secondArg = str2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                String str = (String) this.firstArg;
                String str2 = (String) this.secondArg;
                q1.p_2 composer = (q1.p_2) obj;
                int intValue = (Integer) obj2;
                // Only the low bits of `intValue` are tested. For example, 2 gives `(2 & 3) == 2`,
                // so the second argument is false; 3 gives true. When the call returns false, only
                // `composer.H()` runs and nothing is emitted.
                if (composer.r(intValue & 1, (intValue & 3) != 2)) {
                    FillElement fillElement = androidx.compose.foundation.layout.b_2.c;
                    f_2$k verticalArrangement = j0.f_2.c;
                    f2.f_2.a_2 horizontalAlignment = f2.d_2.a_2.m;
                    j0.d0_2 columnMeasurePolicy = j0.b0_2.a(verticalArrangement, horizontalAlignment, composer, 0);
                    int compositeKeyHash = Long.hashCode(composer.m());
                    l2_2 currentCompositionLocalMap = composer.p();
                    f2.j_2 materialize = f2.i_2.c(fillElement, composer);
                    f3.e_2.v.getClass();
                    e_2$a factory = f3.e_2.a_2.b_4;
                    // If `composer.k()` is null, `q1.l_2.b()` runs and the method throws, so no
                    // node is opened.
                    if (composer.k() == null) {
                        q1.l_2.b();
                        throw null;
                    }
                    composer.G();
                    // The factory is handed to `composer.d` only when `composer.g()` is true;
                    // otherwise `composer.q()` is called instead.
                    if (composer.g()) {
                        composer.d(factory);
                    } else {
                        composer.q();
                    }
                    // The five setters are kept in locals because the inner column reuses the same
                    // ones after opening its own node.
                    e_2$a_2$c setMeasurePolicy = f3.e_2.a_2.f_4;
                    b7.k_2.i(setMeasurePolicy, columnMeasurePolicy, composer);
                    e_2$a_2$e setCompositionLocals = f3.e_2.a_2.e_4;
                    b7.k_2.i(setCompositionLocals, currentCompositionLocalMap, composer);
                    e_2$a_2$b setCompositeKeyHash = f3.e_2.a_2.g;
                    b7.k_2.g(composer, compositeKeyHash, setCompositeKeyHash);
                    e_2$a_2$a applyKeyHash = f3.e_2.a_2.h;
                    b7.k_2.h(composer, applyKeyHash);
                    e_2$a_2$d setModifier = f3.e_2.a_2.d_4;
                    b7.k_2.i(setModifier, materialize, composer);
                    mi_2.a(null, null, CymedorColor.AppBarBackgroundPrimary.getColor(composer, 6), 0L, 0.0F, 0.0F, null,
                            y1.i_2.c(-459294090, new ComposableLambdaAdapterSurface(this.onClick), composer), composer, 12582912, 123);
                    // The 24 is used twice: as the second value given to `k2_2.g` (after 16), and
                    // as the column arrangement `j0.f_2.g(24)` between Title and Description.
                    float spacing = 24;
                    f2.j_2 k = k2_2.g(16, spacing, fillElement);
                    j0.d0_2 columnMeasurePolicy2 = j0.b0_2.a(j0.f_2.g(spacing), horizontalAlignment, composer, 6);
                    int compositeKeyHash2 = Long.hashCode(composer.m());
                    l2_2 currentCompositionLocalMap2 = composer.p();
                    f2.j_2 materialize2 = f2.i_2.c(k, composer);
                    if (composer.k() == null) {
                        q1.l_2.b();
                        throw null;
                    }
                    composer.G();
                    if (composer.g()) {
                        composer.d(factory);
                    } else {
                        composer.q();
                    }
                    b7.k_2.i(setMeasurePolicy, columnMeasurePolicy2, composer);
                    b7.k_2.i(setCompositionLocals, currentCompositionLocalMap2, composer);
                    // Handles `compositeKeyHash2` with the same `setCompositeKeyHash` and
                    // `applyKeyHash` that the outer column passes to the separate `b7.k_2.g` and
                    // `b7.k_2.h` calls.
                    l3_2.b(compositeKeyHash2, composer, setCompositeKeyHash, composer, applyKeyHash);
                    b7.k_2.i(setModifier, materialize2, composer);
                    // Title comes before Description, so the 24 spacing sits between them.
                    InfoSectionKt.Title(str, composer, 0);
                    InfoSectionKt.Description(str2, composer, 0);
                    // The first `t()` pairs with the inner column's `G()` and the second with the
                    // outer one's, so both must run after Description.
                    composer.t();
                    composer.t();
                } else {
                    composer.H();
                }
                return q80.w_2.a;
            default:
                f2.j_2 modifier = (f2.j_2) this.firstArg;
                IterableEmbeddedMessage iterableEmbeddedMessage = (IterableEmbeddedMessage) this.secondArg;
                q1.p_2 composer2 = (q1.p_2) obj;
                ((Integer) obj2).intValue();
                // The changed value is always `hm.a_2.f(1)`. The int given to this mode's
                // constructor is not stored, so it plays no part here.
                EmbeddedMessageComposables.EmbeddedMessage(hm.a_2.f(1), iterableEmbeddedMessage, modifier, this.onClick, composer2);
                return q80.w_2.a;
        }
    }

    public ComposableLambdaAdapter(int i, IterableEmbeddedMessage iterableEmbeddedMessage, f2.j_2 modifier, f90.a_2 function0) {
        this.mode = 1;
        this.firstArg = modifier;
        this.secondArg = iterableEmbeddedMessage;
        this.onClick = function0;
    }
}
