/*
 * Holds two four-argument composable bodies, selected by the variant number. Only the third and
 * fourth arguments (composer and change flags) are used. Variant 0 renders one ActivityFeedRow for
 * an item whose fields are all null. Any other variant emits a full-size layout node with one sd_2
 * element, 48 in size and aligned, inside it.
 */
package com.cymedor.android.elrador.ui.screens;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.node.e_2$a;

import com.cymedor.android.elrador.data.models.ActivityFeedItem;

import app.ui6.sd_2;

public final class ActivityFeedContent implements f90.r_2 {
    public final int variant;

    public ActivityFeedContent(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.variant) {
            case 0:
                {
                    q1.p_2 composer = (q1.p_2) obj3;
                    int anInt = (Integer) obj4;
                    // The body runs only when the flag test passes. 129 is 128 | 1, so the second
                    // argument is false only when bit 7 is set and bit 0 is clear (flags 128). In
                    // every other case, such as flags 0 or 129, the row is drawn.
                    if (composer.r(anInt & 1, (anInt & 129) != 128)) {
                        // A placeholder item built from eight nulls is passed with true, and the
                        // remaining row parameters are left to defaults through the 48 and 12 flag
                        // values.
                        ElraDorScreensKt.ActivityFeedRow(new ActivityFeedItem(null, null, null, null, null, null, null, null),
                                true, null, null, composer, 48, 12);
                    } else {
                        composer.H();
                    }
                    return q80.w_2.a;
                }
            default:
                {
                    q1.p_2 composer2 = (q1.p_2) obj3;
                    int anInt2 = (Integer) obj4;
                    if (composer2.r(anInt2 & 1, (anInt2 & 129) != 128)) {
                        FillElement fillMaxSize = androidx.compose.foundation.layout.b_2.c;
                        d3.y0_2 measurePolicy = j0.o_2.d(f2.d_2.a_2.a, false);
                        // The hash, the composition local map and the materialized fill modifier
                        // are all read before the node is opened, and then each is handed to
                        // b7.k_2 below.
                        int hash = Long.hashCode(composer2.m());
                        q1.l2_2 currentCompositionLocalMap = composer2.p();
                        f2.j_2 modifierMaterialize = f2.i_2.c(fillMaxSize, composer2);
                        f3.e_2.v.getClass();
                        e_2$a constructor = f3.e_2.a_2.b_4;
                        // If composer.k() returns null, q1.l_2.b() runs and the method stops with
                        // an exception before any node is opened.
                        if (composer2.k() == null) {
                            q1.l_2.b();
                            throw null;
                        }
                        // G() and the t() call at the end bracket everything emitted for this
                        // node. Adding or removing either one breaks the pairing.
                        composer2.G();
                        // When composer.g() is true, a new node is created from the constructor.
                        // Otherwise q() is called on the existing node. The same b7.k_2 calls
                        // follow in both cases.
                        if (composer2.g()) {
                            composer2.d(constructor);
                        } else {
                            composer2.q();
                        }
                        b7.k_2.i(f3.e_2.a_2.f_4, measurePolicy, composer2);
                        b7.k_2.i(f3.e_2.a_2.e_4, currentCompositionLocalMap, composer2);
                        b7.k_2.g(composer2, hash, f3.e_2.a_2.g);
                        b7.k_2.h(composer2, f3.e_2.a_2.h);
                        b7.k_2.i(f3.e_2.a_2.d_4, modifierMaterialize, composer2);
                        // The inner element gets a 48 size modifier plus an alignment applied
                        // through j0.u_2.a, so it sits at that alignment inside the full-size
                        // parent.
                        f2.j_2 modifierSize = androidx.compose.foundation.layout.b_2.m(f2.j_2.a_2.b, 48);
                        f2.f_2 alignment = f2.d_2.a_2.e;
                        sd_2.a(j0.u_2.a.j(modifierSize, alignment), 0L, 0.0F, 0L, 0, 0.0F, composer2, 0, 62);
                        composer2.t();
                    } else {
                        composer2.H();
                    }
                    return q80.w_2.a;
                }
        }
    }
}
