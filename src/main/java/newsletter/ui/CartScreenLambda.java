/*
 * Acts as a two-argument function whose behaviour is chosen by kind. Kind 0 lays out a padded row
 * holding the cart icon and an animated count taken from $$dirty, and returns q80.w_2.a. Kind 1
 * passes $$dirty and both arguments to BotAndHumansFacePileKt.b, and every other kind passes them
 * to HomeErrorContentKt.b. Kinds other than 0 return whatever that call returns.
 */
package newsletter.ui;

import androidx.compose.ui.node.e_2$a;

import app.animation.g3_2;

import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;

import io.intercom.android.sdk.m5.components.BotAndHumansFacePileKt;
import io.intercom.android.sdk.m5.home.ui.HomeErrorContentKt;

import j0.k2_2;
import j0.x2_2;
import j0.z2_2;

import app.ui6.s8_2;

import app.ui7.l2_2;

/**
 * Composable content selected by {@code kind}: the cart toolbar row with an animated
 * cart count, or content delegated to the Intercom composables.
 */
public final class CartScreenLambda implements f90.p_2 {
    /**
     * Holds the constructor's first argument: the animated count for kind 0, and the int forwarded
     * to the Intercom call for the other kinds.
     */
    public final int $$dirty;
    public final int kind;

    /**
     * The parameters come as value then kind, the reverse of the field order.
     */
    public CartScreenLambda(int value, int kind) {
        this.kind = kind;
        this.$$dirty = value;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                q1.p_2 composer = (q1.p_2) p1;
                final int selector = (Integer) p2;
                // The low bit of selector is passed together with whether its two low bits differ
                // from 2. For selector 2 that gives 0 and false, and for 3 it gives 1 and true.
                // When r returns false, H() is called and nothing is laid out.
                if (!composer.r(selector & 1, (selector & 3) != 2)) {
                    composer.H();
                } else {
                    // Padded row, children spaced by 4dp and centered vertically
                    f2.j_2.a_2 companion = f2.j_2.a_2.b;
                    f2.j_2 paddedModifier = k2_2.g(12, 8, companion);
                    z2_2 measurePolicy = x2_2.a(j0.f_2.g(4), f2.d_2.a_2.k, composer, 54);

                    int i = Long.hashCode(composer.m());
                    l2_2 componentN = composer.p();
                    f2.j_2 it = f2.i_2.c(paddedModifier, composer);
                    e_2$a factory = f3.e_2.a_2.b_4;

                    // If k() is null, q1.l_2.b() runs, and if it returns, throw null raises a
                    // NullPointerException, so the row is never started.
                    if (composer.k() == null) {
                        q1.l_2.b();
                        throw null;
                    }
                    // After G(), g() chooses between d(factory) and q(). The node opened here
                    // stays open until the t() call at the end of this branch.
                    composer.G();
                    if (composer.g()) {
                        composer.d(factory);
                    } else {
                        composer.q();
                    }
                    b7.k_2.i(f3.e_2.a_2.f_4, measurePolicy, composer);
                    b7.k_2.i(f3.e_2.a_2.e_4, componentN, composer);
                    b7.k_2.g(composer, i, f3.e_2.a_2.g);
                    b7.k_2.h(composer, f3.e_2.a_2.h);
                    b7.k_2.i(f3.e_2.a_2.d_4, it, composer);

                    // Cart icon
                    s2.d_2 icon = j1.t1_2.a();
                    String title = l3.e_2.f(composer, com.cymedor.android.R.string.newsletter_cart_toolbar);
                    long color = CymedorColor.BackgroundPrimary.getColor(composer, 6);
                    s8_2.b(icon, title, androidx.compose.foundation.layout.b_2.m(companion, 18), color, composer, 384, 0);

                    // Animated cart count
                    Integer cartCount = this.$$dirty;
                    // The spec object is kept across runs. The value from z() is reused unless it
                    // equals the sentinel q1.p_2.a_2.a; in that case a new g3_2(1) is created and
                    // handed to s().
                    Object transitionSpec = composer.z();
                    if (transitionSpec == q1.p_2.a_2.a) {
                        transitionSpec = new g3_2(1);
                        composer.s(transitionSpec);
                    }
                    a0.p_2.b(cartCount, null, (f90.l_2) transitionSpec, null, "cartCount", null,
                            CartComposableSingletons.cartCountContent, composer, 1597824, 42);

                    composer.t();
                }

                return q80.w_2.a;
            }
            case 1: {
                return BotAndHumansFacePileKt.b(this.$$dirty, (q1.p_2) p1, (Integer) p2);
            }
            default: {
                return HomeErrorContentKt.b(this.$$dirty, (q1.p_2) p1, (Integer) p2);
            }
        }
    }
}
