/*
 * Three-argument function that receives a content function, a q1.p_2 and an int of flag bits. It
 * builds a node from a fixed measure policy and modifier, and shows the caption text only when the
 * subtitle is empty. It then runs the passed content inside the same node and closes it. When r()
 * reports the work can be skipped, only H() is called.
 */
package app.caption;

import androidx.appcompat.widget.g0_2;
import androidx.compose.ui.node.e_2;

import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;

import app.layout.bounds.y0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import app.ui6.hm_2;
import app.ui6.im_2;
import app.ui6.uj_2;

import app.ui7.l2_2;

import app.ui.lambda.d2_2;

public final class CaptionTextContent implements Function3 {
    public final String caption;
    public final String subtitle;

    /**
     * The first argument becomes the subtitle and the second the caption, so swapping them at a
     * call site changes which string decides whether the caption is drawn.
     */
    public CaptionTextContent(String str, String str2) {
        this.subtitle = str;
        this.caption = str2;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        Function2 function2 = (Function2) obj;
        q1.p_2 composer = (q1.p_2) obj2;
        int intValue = (Integer) obj3;
        // When bits 2 and 4 are both clear, one of them is set from B(function2): 4 when it
        // returns true, 2 otherwise. For example, 0 becomes 4 or 2.
        if ((intValue & 6) == 0) {
            intValue |= composer.B(function2) ? 4 : 2;
        }
        // The second argument is false only when the bits under mask 19 equal exactly 18. For
        // example, 18 gives false and 22 gives true.
        if (composer.r(intValue & 1, (intValue & 19) != 18)) {
            y0_2 measurePolicy = j0.o_2.d(f2.d_2.a_2.a, false);
            int compoundKeyHash = Long.hashCode(composer.m());
            l2_2 currentCompositionLocalMap = composer.p();
            f2.j_2 materialize = f2.i_2.c(f2.j_2.a_2.b, composer);
            e_2.a constructor = f3.e_2.a_2.b_4;
            // When k() returns null, q1.l_2.b() is called and a NullPointerException is thrown, so
            // no node is created.
            if (composer.k() == null) {
                q1.l_2.b();
                throw null;
            }
            composer.G();
            // g() picks between d(constructor) and q(), and exactly one of the two runs before the
            // b7.k_2 calls that follow.
            if (composer.g()) {
                composer.d(constructor);
            } else {
                composer.q();
            }
            b7.k_2.i(f3.e_2.a_2.f_4, measurePolicy, composer);
            b7.k_2.i(f3.e_2.a_2.e_4, currentCompositionLocalMap, composer);
            b7.k_2.g(composer, compoundKeyHash, f3.e_2.a_2.g);
            b7.k_2.h(composer, f3.e_2.a_2.h);
            b7.k_2.i(f3.e_2.a_2.d_4, materialize, composer);
            // An empty subtitle is the only case that draws the caption. Each branch first calls O
            // with its own constant, and both reach the shared I() call.
            if (this.subtitle.length() == 0) {
                composer.O(-1131551132);
                // The text style is derived from the j field of the value read through im_2.a,
                // with a size built by c4.u_2.e(16).
                d2_2 r3 = d2_2.a(((hm_2) composer.D(im_2.a)).j, 0L, c4.u_2.e(16), null, null, null, 0L, null, 0, 0L,
                        null, null, 16777213);
                long color = CymedorColor.TextCaption.getColor(composer, 6);
                uj_2.b(this.caption, null, color, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, r3,
                        composer, 0, 0, 131066);
            } else {
                composer.O(-1140806213);
            }
            composer.I();
            // The content function receives only bits under mask 14 of the flags computed above.
            g0_2.b(function2, composer, intValue & 14);
            composer.t();
        } else {
            composer.H();
        }
        return Unit.INSTANCE;
    }
}
