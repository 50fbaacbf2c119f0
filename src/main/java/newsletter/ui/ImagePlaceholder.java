/*
 * A four-argument function used as loading content. It reads only the composer and the change
 * flags, not the scope or the loading state. Unless the skip test fails, it builds a box that
 * fills its bounds with its content centered, and places one progress indicator coloured with
 * PrimaryActive inside it.
 */
package newsletter.ui;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.node.e_2$a;

import coil3.compose.AsyncImagePainter;

import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;

import app.ui6.sd_2;

import app.ui7.l2_2;

// Image loading placeholder: a full-size centered box with a progress indicator.
public final class ImagePlaceholder implements f90.r_2 {

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        ic.s_2 scope = (ic.s_2) p1;
        AsyncImagePainter.State.Loading loading = (AsyncImagePainter.State.Loading) p2;
        q1.p_2 composer = (q1.p_2) p3;
        int changed = (Integer) p4;
        // The mask 0x81 keeps bits 0 and 7. For changed = 128 the result is 128, so the test is
        // false; for 129 the result is 129, so it is true. Bit 0 alone is passed first.
        if (!composer.r(changed & 1, (changed & 0x81) != 128)) {
            composer.H();
        } else {
            FillElement fillMaxSize = androidx.compose.foundation.layout.b_2.c;
            d3.y0_2 boxMeasurePolicy = j0.o_2.d(f2.d_2.a_2.e, false);

            int keyHash = Long.hashCode(composer.m());
            l2_2 locals = composer.p();
            f2.j_2 modifier = f2.i_2.c(fillMaxSize, composer);
            e_2$a constructor = f3.e_2.a_2.b_4;

            // A null k() calls q1.l_2.b() and then throw null, so no box is started.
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

            b7.k_2.i(f3.e_2.a_2.f_4, boxMeasurePolicy, composer);
            b7.k_2.i(f3.e_2.a_2.e_4, locals, composer);
            b7.k_2.g(composer, keyHash, f3.e_2.a_2.g);
            b7.k_2.h(composer, f3.e_2.a_2.h);
            b7.k_2.i(f3.e_2.a_2.d_4, modifier, composer);

            sd_2.a(null, CymedorColor.PrimaryActive.getColor(composer, 6), 0.0F, 0L, 0, 0.0F, composer, 0, 61);

            // Closes the box node started by G() above.
            composer.t();
        }

        return q80.w_2.a;
    }
}
