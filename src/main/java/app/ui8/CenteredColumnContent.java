/*
 * Invoked with a j0.e0_2 scope, a composer and an int, emits one node whose measure policy comes
 * from j0.b0_2.a, then runs the captured content inside it. Emission follows a fixed order:
 * composer.G, then d with the constructor or q, then five property writes, the content call and
 * finally composer.t.
 */
package app.ui8;

import androidx.compose.ui.node.e_2$a;

public final class CenteredColumnContent implements f90.q_2{
public final y1.h_2 content;

public CenteredColumnContent(final y1.h_2 function3) {
    this.content = function3;
}

@Override
public final Object invoke(final Object o, final Object o2, final Object o3) {
    final j0.e0_2 scope = (j0.e0_2) o;
    final q1.p_2 composer = (q1.p_2) o2;
    final int intValue = (int) o3;

    scope.getClass();
    // With mask 0x11 the second argument is false only when bits 0 and 4 read exactly 16. So 16
    // gives false and 17 gives true.
    final boolean shouldExecute = composer.r(intValue & 1, (intValue & 0x11) != 16);
    if (shouldExecute) {
        final j0.d0_2 measurePolicy = j0.b0_2.a(j0.f_2.c, f2.d_2.a_2.m, composer, 0);
        final int hashCode = Long.hashCode(composer.m());
        final q1.l2_2 currentCompositionLocalMap = composer.p();
        final f2.j_2 materialize = f2.i_2.c(f2.j_2.a_2.b, composer);
        f3.e_2.v.getClass();
        final e_2$a constructor = f3.e_2.a_2.b_4;
        // A null composer.k() goes to q1.l_2.b(), and the throw null after it raises
        // NullPointerException only if that call returns.
        if (composer.k() == null) {
            q1.l_2.b();
            throw null;
        }
        composer.G();
        // composer.g() chooses between d(constructor) and q(). The property writes below run in
        // both cases.
        if (composer.g()) {
            composer.d(constructor);
        } else {
            composer.q();
        }
        b7.k_2.i(f3.e_2.a_2.f_4, measurePolicy, composer);
        b7.k_2.i(f3.e_2.a_2.e_4, currentCompositionLocalMap, composer);
        b7.k_2.g(composer, hashCode, f3.e_2.a_2.g);
        b7.k_2.h(composer, f3.e_2.a_2.h);
        b7.k_2.i(f3.e_2.a_2.d_4, materialize, composer);
        // The content gets the fixed j0.f0_2.a as its scope and 6 as its int argument.
        Integer integer = 6;
        this.content.invoke(j0.f0_2.a, composer, integer);
        composer.t();
    } else {
        composer.H();
    }
    return q80.w_2.a;
}
}
