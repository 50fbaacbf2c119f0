/*
 * Inside a j0.e0_2 scope, emits one layout node with four children in this order: DeliverySteps,
 * an o6_2.b divider coloured BorderSecondary, DeliveryMappedSchedule and DeliveryDisclaimer. The
 * node's modifier starts from b_2.d with 1.0, then passes the value 16 to j0.k2_2.h and again as
 * the last value to j0.k2_2.j. Its measure policy uses spacing j0.f_2.g(16) and alignment
 * f2.d_2.a_2.m. The setup follows the same order TorleNiaContent uses: read m, p and the modifier,
 * check k, call G, call d or q, make five setter calls, add the children, then call t.
 */
package app.torlenia.ui;

import androidx.compose.ui.node.e_2$a;

import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import app.ui6.o6_2;

public final class DividerSection implements Function3 {
    @Override
    public final Object invoke(Object o1, Object o2, Object o3) {
        j0.e0_2 columnScope = (j0.e0_2) o1;
        q1.p_2 composer = (q1.p_2) o2;
        int n2 = (Integer) o3;
        columnScope.getClass();
        if (composer.r(n2 & 1, (n2 & 17) != 16)) {
            final f2.j_2 fillWidth =
                    androidx.compose.foundation.layout.b_2.d(f2.j_2.a_2.b, 1.0F);
            // The same 16 feeds both padding calls and the spacing, so changing it changes all
            // three together.
            final float padding = 16;
            final f2.j_2 moduleModifier =
                    j0.k2_2.j(j0.k2_2.h(padding, 0.0F, 2, fillWidth), 0.0F, 0.0F, 0.0F, padding, 7);

            final j0.d0_2 measurePolicy =
                    j0.b0_2.a(j0.f_2.g(padding), f2.d_2.a_2.m, composer, 6);
            // Used by ComposeNode below.
            final int $changed =
                    Long.hashCode(composer.m());
            final q1.l2_2 currentCompositionLocalMap = composer.p();

            final f2.j_2 composedModifier = f2.i_2.c(moduleModifier, composer);
            f3.e_2.v.getClass();
            final e_2$a constructor = f3.e_2.a_2.b_4;
            // A null from k makes q1.l_2.b run, and throw null then raises a NullPointerException,
            // so G is never reached.
            if (composer.k() == null) {
                q1.l_2.b();
                throw null;
            }
            composer.G();
            if (composer.g()) {
                // Both branches lead to the same five setter calls; only d receives the
                // constructor key.
                composer.d(constructor);
            } else {
                composer.q();
            }
            // The measure policy, local map, hash, init key and composed modifier are applied in
            // this fixed order, all before any child is added.
            b7.k_2.i(f3.e_2.a_2.f_4, measurePolicy, composer);
            b7.k_2.i(f3.e_2.a_2.e_4, currentCompositionLocalMap, composer);
            b7.k_2.g(composer, $changed, f3.e_2.a_2.g);
            b7.k_2.h(composer, f3.e_2.a_2.h);
            b7.k_2.i(f3.e_2.a_2.d_4, composedModifier, composer);

            DeliveryInfoComposablesKt.DeliverySteps(composer, 0);
            // The divider sits between the steps and the schedule. It gets no modifier and
            // thickness 0.0F, and its trailing 0 and 3 are passed as is.
            o6_2.b(null, 0.0F,
                    CymedorColor.BorderSecondary.getColor(composer, 6), composer, 0, 3);
            DeliveryInfoComposablesKt.DeliveryMappedSchedule(composer, 0);
            DeliveryInfoComposablesKt.DeliveryDisclaimer(composer, 0);

            // Matches the G above; the four children must stay between G and this call.
            composer.t();
        } else {
            composer.H();
        }
        return Unit.INSTANCE;
    }
}
