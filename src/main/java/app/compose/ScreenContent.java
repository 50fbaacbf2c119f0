/*
 * Wraps content in a node built through nodeFactory. The modifier is combined with an e_2 callback
 * through m1_2.a. The measure policy, localMap, key hash and materialized modifier are then set
 * through b7.k_2 before content runs. Afterwards a StateValueProvider over the same v1_2 is passed
 * to the c_2's b with 6. Both lambdas are built once and then reused through z() and s().
 */
package app.compose;

import app.compose.c_2;
import app.compose.e_2;

import androidx.compose.ui.node.e_2$a;

import app.layout.bounds.m1_2;
import app.layout.bounds.y0_2;

import f90.p_2;

import app.ui7.l2_2;
import q1.p_2$a_2$a;
import app.ui7.v1_2;

import q80.w_2;

public final class ScreenContent implements p_2 {
    public final f2.j_2 $modifier;
    public final v1_2 $visible$delegate;
    public final y1.h_2 $content;
    public final c_2 $this_contextMenuArea;

    public ScreenContent(f2.j_2 modifier, v1_2 visibleState, y1.h_2 content, c_2 provider) {
        $modifier = modifier;
        $visible$delegate = visibleState;
        $content = content;
        $this_contextMenuArea = provider;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        q1.p_2 composer = (q1.p_2) o;
        int changed = (Integer) o1;
        // r decides whether the body runs: with changed = 2 its second argument is false (2 & 3 =
        // 2), and with changed = 0 it is true. When r returns false, H() is called instead.
        if (composer.r(changed & 1, (changed & 3) != 2)) {
            Object cachedCallback = composer.z();
            v1_2 visibleState = $visible$delegate;
            p_2$a_2$a empty = q1.p_2.a_2.a;
            // The e_2 is built and handed to s() only when z() yields the empty marker; on later
            // passes the object from z() is cast and reused, so m1_2.a keeps receiving the same
            // callback.
            if (cachedCallback == empty) {
                cachedCallback = new e_2(visibleState, 0);
                composer.s(cachedCallback);
            }
            f90.l_2 positionCallback = (f90.l_2) cachedCallback;
            f2.j_2 positionedModifier = m1_2.a($modifier, positionCallback);
            y0_2 measurePolicy = j0.o_2.d(f2.d_2.a_2.a, true);
            int compositeKeyHash = Long.hashCode(composer.m());
            l2_2 localMap = composer.p();
            f2.j_2 materializedModifier = f2.i_2.c(positionedModifier, composer);
            e_2$a nodeFactory = f3.e_2.a_2.b_4;
            if (composer.k() == null) {
                q1.l_2.b();
                throw null;
            }
            // G() comes before the node step and t() after content and the b call, so both run
            // between them; g() true picks d(nodeFactory), false picks q().
            composer.G();
            if (composer.g()) {
                composer.d(nodeFactory);
            } else {
                composer.q();
            }
            b7.k_2.i(f3.e_2.a_2.f_4, measurePolicy, composer);
            b7.k_2.i(f3.e_2.a_2.e_4, localMap, composer);
            b7.k_2.g(composer, compositeKeyHash, f3.e_2.a_2.g);
            b7.k_2.h(composer, f3.e_2.a_2.h);
            b7.k_2.i(f3.e_2.a_2.d_4, materializedModifier, composer);
            Integer contentFlags = 0;
            $content.invoke(composer, contentFlags);
            Object cachedProvider = composer.z();
            if (cachedProvider == empty) {
                cachedProvider = new StateValueProvider(visibleState, 0);
                composer.s(cachedProvider);
            }
            f90.a_2 coordinatesProvider = (f90.a_2) cachedProvider;
            $this_contextMenuArea.b(coordinatesProvider, composer, 6);
            composer.t();
        } else {
            composer.H();
        }
        return w_2.a;
    }
}
