/*
 * Builds the fragment's main screen. invoke creates a navigation host, remembers a ContentLambda
 * that is started through w0_2.d, and emits a full-size layout node with its measure policy,
 * locals, key and modifier. Inside that node it builds the ElraDorRoute graph with a remembered
 * r_2 destination callback and closes with composer.t(). When composer.r returns false, the whole
 * body is replaced by composer.H().
 */
package hilt.fragment;

import android.view.View;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.node.e_2$a;

import b7.k_2;

import com.cymedor.android.elrador.ui.navigation.ElraDorDestinations;

import app.layout.bounds.y0_2;

import dc0.z2_2;

import app.navigation2.l1_2;
import app.navigation2.z0_2;

import f2.i_2;
import f2.j_2;

import f90.p_2;

import app.ui.screens.q0_2;

import io.intercom.android.sdk.m5.inbox.ui.r_2;

import j0.o_2;
import j0.q3_2;
import j0.s3_2;

import java.util.WeakHashMap;

import app.ui7.l2_2;
import app.ui7.l_2;
import q1.p_2$a_2$a;
import app.ui7.w0_2;

import q80.w_2;

public final class ElraDorContent implements p_2 {
    public final ElraDorFragment $fragment;

    public ElraDorContent(ElraDorFragment fragment) {
        this.$fragment = fragment;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        q1.p_2 composer = (q1.p_2) composerValue;
        int changed = (Integer) changedValue;
        if (composer.r(changed & 1, (changed & 3) != 2)) {
            z0_2 navHost = z2_2.b(new l1_2[0], composer);
            w_2 unit = w_2.a;
            ElraDorFragment fragment = this.$fragment;
            // Remembered values are recreated when their captured values change.
            boolean effectChanged = composer.B(fragment) | composer.B(navHost);
            Object effect = composer.z();
            p_2$a_2$a empty = q1.p_2.a_2.a;
            // A new ContentLambda is built and stored through composer.s only when either B check
            // is true or z() returns the empty sentinel; otherwise the stored lambda is reused.
            if (effectChanged || effect == empty) {
                effect = new ElraDorFragment.ContentLambda(fragment, navHost, null);
                composer.s(effect);
            }
            w0_2.d((p_2) effect, unit, composer);
            FillElement fillElement = androidx.compose.foundation.layout.b_2.c;
            WeakHashMap<View, q3_2> weakHashMap = q3_2.w;
            j_2 modifier = s3_2.b(fillElement, q3_2.a_2.c(composer).e);
            y0_2 measurePolicy = o_2.d(f2.d_2.a_2.a, false);
            // The long from composer.m() is folded to an int by Long.hashCode, which XORs its high
            // and low 32 bits.
            int compositeKey = Long.hashCode(composer.m());
            l2_2 localMap = composer.p();
            j_2 materializedModifier = i_2.c(modifier, composer);
            e_2$a nodeFactory = f3.e_2.a_2.b_4;
            // If composer.k() returns null, l_2.b() is called, and if it returns, throw null
            // raises a NullPointerException, so no node is emitted.
            if (composer.k() == null) {
                l_2.b();
                throw null;
            }
            // Emits the layout node that hosts the navigation graph.
            composer.G();
            // When composer.g() is true the node is created from nodeFactory; otherwise q() is
            // called instead.
            if (composer.g()) {
                composer.d(nodeFactory);
            } else {
                composer.q();
            }
            // The measure policy, local map, composite key, the h entry and the materialized
            // modifier are passed with their f3.e_2.a_2 keys through k_2.i, g and h in this order,
            // before the child content.
            k_2.i(f3.e_2.a_2.f_4, measurePolicy, composer);
            k_2.i(f3.e_2.a_2.e_4, localMap, composer);
            k_2.g(composer, compositeKey, f3.e_2.a_2.g);
            k_2.h(composer, f3.e_2.a_2.h);
            k_2.i(f3.e_2.a_2.d_4, materializedModifier, composer);
            ElraDorDestinations.ElraDorRoute squadRoute = ElraDorDestinations.ElraDorRoute.INSTANCE;
            boolean destinationChanged = composer.B(navHost) | composer.B(fragment);
            Object onDestination = composer.z();
            // The effect's reuse rule applies here too: an r_2 built from navHost and the fragment
            // is stored once and rebuilt only when a B check is true or the slot holds the empty
            // sentinel.
            if (destinationChanged || onDestination == empty) {
                onDestination = new r_2(1, navHost, fragment);
                composer.s(onDestination);
            }
            // navHost starts at ElraDorRoute; the seven nulls fill the optional slots between the
            // route and the destination callback.
            q0_2.b(navHost, squadRoute, null, null, null, null, null, null, null, (f90.l_2) onDestination, composer, 0, 2044);
            composer.t();
        } else {
            composer.H();
        }
        return w_2.a;
    }
}
