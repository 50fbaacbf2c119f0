/*
 * Callback that builds one layout node with a policy from j0.o_2.d using f2.d_2.a_2.a and false.
 * Inside that node it shows the subtitle in caption color only when the title is empty. It then
 * renders the Function2 from its first argument through g0_2.b. The subtitle branch and its empty
 * counterpart each open their own composer.O key, closed by one composer.I.
 */
package app.location.picker;

import androidx.appcompat.widget.g0_2;
import androidx.compose.ui.node.e_2$a;

import c4.u_2;

import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;

import app.layout.bounds.y0_2;

import f90.Function2;
import f90.Function3;

import app.ui6.hm_2;
import app.ui6.im_2;
import app.ui6.uj_2;

import app.ui7.l2_2;

import app.ui.lambda.d2_2;

import q80.Unit;

public final class TitleSubtitleContent implements Function3 {
    public final String subtitle;
    public final String title;

    public TitleSubtitleContent(final String title, final String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        final Function2 function2 = (Function2) o;
        final q1.p_2 composer = (q1.p_2) o2;
        final int intValue = (Integer) o3;
        // If bits 2 and 4 are both clear, 4 or 2 is or-ed in from composer.B(function2); for
        // example, 0 with B true gives 4. These flags masked with 0xE later go to g0_2.b.
        final int flags = (intValue & 6) == 0 ? intValue | (composer.B(function2) ? 4 : 2) : intValue;
        if (composer.r(flags & 1, (flags & 0x13) != 18)) {
            final y0_2 measurePolicy = j0.o_2.d(f2.d_2.a_2.a, false);
            final int hashCode = Long.hashCode(composer.m());
            final l2_2 localMap = composer.p();
            final f2.j_2 materialized = f2.i_2.c(f2.j_2.a_2.b, composer);
            final e_2$a constructor = f3.e_2.a_2.b_4;
            if (composer.k() == null) {
                q1.l_2.b();
                throw null;
            }
            composer.G();
            if (composer.g()) {
                composer.d(constructor);
            }
            else {
                composer.q();
            }
            b7.k_2.i(f3.e_2.a_2.f_4, measurePolicy, composer);
            b7.k_2.i(f3.e_2.a_2.e_4, localMap, composer);
            b7.k_2.g(composer, hashCode, f3.e_2.a_2.g);
            b7.k_2.h(composer, f3.e_2.a_2.h);
            b7.k_2.i(f3.e_2.a_2.d_4, materialized, composer);
            // The title's length is the only thing read from it; the title text itself is never
            // drawn here.
            if (this.title.length() == 0) {
                composer.O(-1580858179);
                // The subtitle style copies typography j with u_2.e(16) and mask 16777213.
                final d2_2 style = d2_2.a(((hm_2) composer.D(im_2.a)).j, 0L, u_2.e(16), null, null, null, 0L, null, 0, 0L, null,
                        null, 16777213);
                final long color = CymedorColor.TextCaption.getColor(composer, 6);
                uj_2.b(this.subtitle, null, color, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0,
                        131066);
            }
            else {
                composer.O(-1588310796);
            }
            composer.I();
            // Runs after the subtitle group closes, so the passed content comes after any
            // subtitle.
            g0_2.b(function2, composer, flags & 0xE);
        }
        else {
            composer.H();
        }
        return Unit.INSTANCE;
    }
}
