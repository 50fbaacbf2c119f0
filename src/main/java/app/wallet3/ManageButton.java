/*
 * Wraps a single button in a column. The column's modifier comes from `u3_2.c`, and the button is
 * `ThemedComponents.TextButton`, labelled with the `manage` string and calling the captured
 * `onClick`. `WalletGiftCardsContent` passes this class as the app-bar surface content, with its
 * own manage callback. When the skip check fails, only `composer.H()` runs.
 */
package app.wallet3;

import androidx.compose.ui.node.e_2$a;

import app.ui8.ThemedComponents;

import j0.u3_2;

import app.ui7.l2_2;

public final class ManageButton implements f90.p_2 {
    /**
     * Not called here; it is handed to `TextButton`, which decides when to invoke it.
     */
    public final f90.a_2 onClick;

    public ManageButton(f90.a_2 function0) {
        this.onClick = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        q1.p_2 composer = (q1.p_2) obj;
        int intValue = (Integer) obj2;
        // With `intValue` 2 the second argument is false and the body is skipped; with 3 it runs.
        if (composer.r(intValue & 1, (intValue & 3) != 2)) {
            f2.j_2 modifier = u3_2.c(f2.j_2.a_2.b);
            j0.d0_2 columnMeasurePolicy = j0.b0_2.a(j0.f_2.c, f2.d_2.a_2.m, composer, 0);
            int compositeKeyHash = Long.hashCode(composer.m());
            l2_2 currentCompositionLocalMap = composer.p();
            f2.j_2 materialize = f2.i_2.c(modifier, composer);
            f3.e_2.v.getClass();
            e_2$a factory = f3.e_2.a_2.b_4;
            // When `composer.k()` is null, `q1.l_2.b()` runs and the method throws, so no node or
            // label is produced.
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
            b7.k_2.i(f3.e_2.a_2.f_4, columnMeasurePolicy, composer);
            b7.k_2.i(f3.e_2.a_2.e_4, currentCompositionLocalMap, composer);
            b7.k_2.g(composer, compositeKeyHash, f3.e_2.a_2.g);
            b7.k_2.h(composer, f3.e_2.a_2.h);
            b7.k_2.i(f3.e_2.a_2.d_4, materialize, composer);
            // The label is resolved from resources on each pass that is not skipped.
            String label = l3.e_2.f(composer, com.cymedor.android.R.string.manage);
            ThemedComponents.INSTANCE.TextButton(label, this.onClick, composer, 0);
            // Pairs with the `composer.G()` above, and comes after the button.
            composer.t();
        } else {
            composer.H();
        }
        return q80.w_2.a;
    }
}
