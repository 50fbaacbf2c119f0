/*
 * Content shown for the Loading state of an async image. After null checks on the scope and state,
 * it either emits one node filling the bounds with an `sd_2` child, or calls `composer.H` when
 * `composer.r` returns false. The node steps run in a fixed order: check `composer.k`, call
 * `composer.G`, then `composer.d` with the constructor when `composer.g()` is true, else
 * `composer.q`. Next the fields are set via `b7.k_2`, the child is added, and it ends with
 * `composer.t`.
 */
package app.muster.ui;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.node.e_2$a;

import coil3.compose.AsyncImagePainter;

import app.layout.bounds.y0_2;

import app.ui6.sd_2;

import app.ui7.l2_2;

public final class LoadingImageContent implements f90.r_2 {

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        ic.s_2 scope = (ic.s_2) obj;
        AsyncImagePainter.State.Loading loading = (AsyncImagePainter.State.Loading) obj2;
        q1.p_2 composer = (q1.p_2) obj3;
        int intValue = (Integer) obj4;
        scope.getClass();
        loading.getClass();
        if (composer.r(intValue & 1, (intValue & 129) != 128)) {
            // a box filling the image bounds with a progress indicator in its centre
            FillElement fillElement = androidx.compose.foundation.layout.b_2.c;
            y0_2 measurePolicy = j0.o_2.d(f2.d_2.a_2.a, false);
            int hashCode = Long.hashCode(composer.m());
            l2_2 localMap = composer.p();
            f2.j_2 modifier = f2.i_2.c(fillElement, composer);
            f3.e_2.v.getClass();
            e_2$a constructor = f3.e_2.a_2.b_4;
            // If `composer.k()` is null, `q1.l_2.b()` runs and `throw null` raises a
            // NullPointerException, so the steps below never run without it.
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
            b7.k_2.i(f3.e_2.a_2.e_4, localMap, composer);
            b7.k_2.g(composer, hashCode, f3.e_2.a_2.g);
            b7.k_2.h(composer, f3.e_2.a_2.h);
            b7.k_2.i(f3.e_2.a_2.d_4, modifier, composer);
            sd_2.a(j0.u_2.a.j(androidx.compose.foundation.layout.b_2.m(f2.j_2.a_2.b, 48), f2.d_2.a_2.e), 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 62);
            composer.t();
        } else {
            composer.H();
        }
        return q80.w_2.a;
    }
}
