/*
 * A two-argument lambda whose behavior depends on kind. Kind 0 ignores the saver and returns field
 * a of a u3.a0_2 value. Any other kind is composable content: when the composer check passes, it
 * calls s8_2.b with an icon, the learn_more string, a modifier built with 20 and the PrimaryActive
 * color; otherwise it calls H.
 */
package app.ui.lambda;

import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.ui6.s8_2;

public final class LearnMoreButtonContent implements Function2 {
    public final int kind;

    public LearnMoreButtonContent(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                c2.e0_2 saver = (c2.e0_2) obj;
                return ((u3.a0_2) obj2).a;
            default:
                q1.p_2 composer = (q1.p_2) obj;
                int changed = (Integer) obj2;
                // For example, changed = 2 makes the second check argument false, while changed =
                // 0 or 3 makes it true.
                if (composer.r(changed & 1, (changed & 3) != 2)) {
                    s2.d_2 imageVector = j1.l0_2.a();
                    String text = l3.e_2.f(composer, com.cymedor.android.R.string.learn_more);
                    long color = CymedorColor.PrimaryActive.getColor(composer, 6);
                    s8_2.b(imageVector, text, androidx.compose.foundation.layout.b_2.m(f2.j_2.a_2.b, 20), color, composer, 384, 0);
                } else {
                    composer.H();
                }
                return Unit.INSTANCE;
        }
    }
}
