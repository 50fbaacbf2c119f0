/*
 * Lays out one node that holds the gift card label text followed by an h1_2.c control whose
 * content is a PinVisibilityLabel. The shared pinState object links the two parts: it is captured
 * by the remembered click handler and is also read by the label to pick its text. The control is
 * enabled only when hint is non-null and xb0.s_2.K(hint) is false.
 */
package app.wallet3;

import androidx.compose.ui.node.e_2$a;

import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;

import j0.k2_2;

import app.ui6.h1_2;
import app.ui6.hm_2;
import app.ui6.im_2;
import app.ui6.uj_2;

import app.ui7.l2_2;
import app.ui7.v1_2;

import app.ui.lambda.d2_2;

public final class GiftCardDetails implements f90.p_2 {
    public final String label;
    public final String hint;
    public final v1_2 pinState;

    public GiftCardDetails(String label, String hint, v1_2 pinState) {
        this.label = label;
        this.hint = hint;
        this.pinState = pinState;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        q1.p_2 composer = (q1.p_2) composerObject;
        int changed = (Integer) changedObject;
        // Drawing happens only when composer.r returns true for bit 0 of changed and for whether
        // bits 0–1 differ from 2. For changed = 2 the second argument is false, and the else
        // branch calls composer.H instead.
        if (composer.r(changed & 1, (changed & 3) != 2)) {
            final f2.j_2 modifier = k2_2.h(0.0f, 16, 1, androidx.compose.foundation.layout.b_2.d(f2.j_2.a_2.b, 1.0f));
            final j0.d0_2 measurePolicy = j0.b0_2.a(j0.f_2.g(12), f2.d_2.a_2.n, composer, 54);
            final int hashCode = Long.hashCode(composer.m());
            final l2_2 compositionLocalMap = composer.p();
            final f2.j_2 materialized = f2.i_2.c(modifier, composer);
            final e_2$a constructor = f3.e_2.a_2.b_4;
            // If composer.k() is null, q1.l_2.b() runs and, if it returns, throw null raises a
            // NullPointerException, so no node is started.
            if (composer.k() == null) {
                q1.l_2.b();
                throw null;
            }
            composer.G();
            if (composer.g()) {
                composer.d(constructor);
            } else {
                composer.q();
            }
            b7.k_2.i(f3.e_2.a_2.f_4, measurePolicy, composer);
            b7.k_2.i(f3.e_2.a_2.e_4, compositionLocalMap, composer);
            b7.k_2.g(composer, hashCode, f3.e_2.a_2.g);
            b7.k_2.h(composer, f3.e_2.a_2.h);
            b7.k_2.i(f3.e_2.a_2.d_4, materialized, composer);
            final d2_2 textStyle = ((hm_2) composer.D(im_2.a)).g;
            final long color = CymedorColor.TextDefault.getColor(composer, 6);
            uj_2.b(this.label, null, color, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 131066);
            // A new handler is created and handed to composer.s only when composer.z() returns the
            // q1.p_2.a_2.a marker; otherwise the object it returns is used as it is.
            Object remembered = composer.z();
            final v1_2 pinState = this.pinState;
            if (remembered == q1.p_2.a_2.a) {
                remembered = new io.intercom.android.sdk.views.compose.n_2(pinState, 1);
                composer.s(remembered);
            }
            final f90.a_2 onClick = (f90.a_2) remembered;
            final String hint = this.hint;
            // For example, a null hint gives enabled = false without calling xb0.s_2.K.
            final boolean enabled = !(hint == null || xb0.s_2.K(hint));
            h1_2.c(onClick, null, enabled, null, null, null, y1.i_2.c(-776347365, new PinVisibilityLabel(pinState), composer), composer, 805306374, 506);
            composer.t();
        } else {
            composer.H();
        }
        return q80.w_2.a;
    }
}
