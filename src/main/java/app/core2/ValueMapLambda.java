/*
 * Maps one argument to a result chosen by kind. Kind 0 reads the context, density and a c2_2
 * config from composition locals. It builds an i_2 from them, or returns null when no config is
 * present. Any other kind returns the pair, with its second value replaced by xb0.s_2.T's result
 * when that string starts and ends with a double quote.
 */
package app.core2;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.core2.c2_2;
import app.core2.d2_2;
import app.core2.i_2;
import app.core2.j_2;

public final class ValueMapLambda implements f90.l_2 {

    public final int kind;

    public ValueMapLambda(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                q1.d0_2 composer = (q1.d0_2) obj;
                int i = j_2.a;
                Context context = (Context) composer.D(AndroidCompositionLocals_androidKt.b_4);
                c4.d_2 density = (c4.d_2) composer.D(g3.u1_2.h_4);
                c2_2 config = (c2_2) composer.D(d2_2.a);
                return config == null ? null : new i_2(context, density, config.a, config.b);
            default:
                q80.j_2 pair = (q80.j_2) obj;
                pair.getClass();
                String str = (String) pair.b;
                // drop the surrounding quotes from a quoted value
                if (xb0.p_2.z(str, "\"", false) && xb0.p_2.t(str, "\"", false)) {
                    String stripped = xb0.s_2.T(str);
                    Object obj2 = pair.a;
                    pair = new q80.j_2(obj2, stripped);
                }
                return pair;
        }
    }
}
