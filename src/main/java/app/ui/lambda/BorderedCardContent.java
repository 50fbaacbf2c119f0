/*
 * A two-argument lambda whose role depends on kind. Kind 0 packs a q3.c_2 value into a two-element
 * list: its b field as is, and its a field passed through q3.k1_2.a with the given saver. Any
 * other kind is composable content. When the composer check passes, it emits a layout node whose
 * children are the delivery steps, an m1.o6_2.b element colored BorderSecondary, the mapped
 * schedule and the disclaimer. When the check fails, it calls H on the composer instead.
 */
package app.ui.lambda;

import androidx.compose.ui.node.e_2$a;

import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.torlenia.ui.DeliveryInfoComposablesKt;

public final class BorderedCardContent implements Function2 {
    public final int kind;

    public BorderedCardContent(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Object[] values = new Object[2];
                c2.e0_2 saver = (c2.e0_2) obj;
                q3.c_2 it = (q3.c_2) obj2;
                values[0] = it.b;
                values[1] = q3.k1_2.a(it.a, q3.k1_2.b_4, saver);
                return dy.f_2.a(values);
            default:
                q1.p_2 composer = (q1.p_2) obj;
                int changed = (Integer) obj2;
                // The check receives changed & 1 and whether the low two bits differ from 2; for
                // example, changed = 2 gives 0 and false, and changed = 3 gives 1 and true.
                if (composer.r(changed & 1, (changed & 3) != 2)) {
                    // Padded full-width layout holding the delivery info sections.
                    f2.j_2 d = androidx.compose.foundation.layout.b_2.d(f2.j_2.a_2.b, 1.0F);
                    // One value, 16, is reused for both size arguments of the k2_2 call and for
                    // the f_2 arrangement passed to the measure policy.
                    float f = 16;
                    f2.j_2 g = j0.k2_2.g(f, f, d);
                    j0.d0_2 measurePolicy = j0.b0_2.a(j0.f_2.g(f), f2.d_2.a_2.m, composer, 6);
                    // The hash of the composer's long key, the local map and the final modifier
                    // are all captured before G and written into the node afterwards.
                    int hashCode = Long.hashCode(composer.m());
                    q1.l2_2 localMap = composer.p();
                    f2.j_2 c = f2.i_2.c(g, composer);
                    f3.e_2.v.getClass();
                    e_2$a factory = f3.e_2.a_2.b_4;
                    // When k returns null, q1.l_2.b runs and the method throws, so no node is
                    // started.
                    if (composer.k() == null) {
                        q1.l_2.b();
                        throw null;
                    }
                    composer.G();
                    // Either d with the factory or q runs; the b7.k_2 setters that follow then
                    // write the policy, locals, hash and modifier in that order.
                    if (composer.g()) {
                        composer.d(factory);
                    } else {
                        composer.q();
                    }
                    b7.k_2.i(f3.e_2.a_2.f_4, measurePolicy, composer);
                    b7.k_2.i(f3.e_2.a_2.e_4, localMap, composer);
                    b7.k_2.g(composer, hashCode, f3.e_2.a_2.g);
                    b7.k_2.h(composer, f3.e_2.a_2.h);
                    b7.k_2.i(f3.e_2.a_2.d_4, c, composer);
                    // The four children are emitted in this fixed order between G and t.
                    DeliveryInfoComposablesKt.DeliverySteps(composer, 0);
                    m1.o6_2.b(null, 0.0F, CymedorColor.BorderSecondary.getColor(composer, 6), composer, 0, 3);
                    DeliveryInfoComposablesKt.DeliveryMappedSchedule(composer, 0);
                    DeliveryInfoComposablesKt.DeliveryDisclaimer(composer, 0);
                    composer.t();
                } else {
                    composer.H();
                }
                return Unit.INSTANCE;
        }
    }
}
