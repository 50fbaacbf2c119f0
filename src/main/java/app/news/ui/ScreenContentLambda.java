/*
 * Implements a two-argument callback whose behaviour is picked by kind. Kind 0 shows a mute or
 * unmute icon chosen from a boolean state. Kind 1 passes that same boolean to a7_2.a.a. Any other
 * kind opens a fill-size layout node and hosts a navigation graph built for the screen object in
 * state. Each branch takes a composer and a changed-flags integer, runs its body only when
 * composer.r allows it, and otherwise calls H. The two icons are built from path commands on first
 * use and kept in the static fields j0_2.a and k0_2.a, so later calls reuse them.
 */
package app.news.ui;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.node.e_2$a;

import com.cymedor.android.torlenia.ui.navigation.TorleNiaDestinations;

import app.layout.bounds.y0_2;

import dc0.z2_2;

import app.navigation2.l1_2;
import app.navigation2.z0_2;

import app.ui.screens.q0_2;

import app.ui.path.j0_2;
import app.ui.path.k0_2;

import app.ui6.a7_2;
import app.ui6.s8_2;

import m2.d0_2;
import m2.k1_2;

import app.ui7.j4_2;
import app.ui7.l2_2;
import app.ui7.v1_2;

import s2.e_2;

/**
 * The runtime type of state must match kind: a v1_2 for kinds 0 and 1, and a c30.e_2 for any other
 * kind. Otherwise the casts in invoke throw ClassCastException.
 */
public final class ScreenContentLambda implements f90.p_2 {
    public final int kind;
    public final Object state;

    /**
     * The constructor takes the state object first and kind second, which is the reverse of the
     * field order.
     */
    public ScreenContentLambda(Object obj, int i2) {
        this.kind = i2;
        this.state = obj;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int kind = this.kind;
        Object state = this.state;
        // This false constant only serves as the false result of the ternary in the execute check
        // below.
        boolean defaultValue = false;
        switch (kind) {
            case 0:
                {
                    j4_2 mutedState = (v1_2) state;
                    q1.p_2 composer = (q1.p_2) o;
                    int changed = (Integer) o1;
                    // The second argument is true unless the low two bits of changed are exactly
                    // 2. For example, changed = 2 gives false and changed = 3 gives true.
                    if (composer.r(changed & 1, (changed & 3) != 2 ? true : defaultValue)) {
                        s2.d_2 icon;
                        // The state value is read here to pick an icon, and read again below to
                        // pick the description.
                        if ((Boolean) mutedState.getValue()) {
                            // The volume-off icon is built once and cached
                            icon = j0_2.a;
                            // The null check makes the path build a one-time cost, because the
                            // finished icon is stored back into j0_2.a.
                            if (icon == null) {
                                // Size and viewport are both 24 by 24, so every coordinate in the
                                // path below is in that 24-unit space.
                                s2.d_2.a_2 builder = new s2.d_2.a_2("Filled.VolumeOff", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0,
                                        false, 96);
                                int fillType = s2.l_2.a;
                                k1_2 fill = new k1_2(d0_2.b);
                                e_2 path = i1.d_2.a(16.5F, 12.0F);
                                path.c(0.0F, -1.77F, -1.02F, -3.29F, -2.5F, -4.03F);
                                path.p(2.21F);
                                path.g(2.45F, 2.45F);
                                path.c(0.03F, -0.2F, 0.05F, -0.41F, 0.05F, -0.63F);
                                path.a();
                                path.h(19.0F, 12.0F);
                                path.c(0.0F, 0.94F, -0.2F, 1.82F, -0.54F, 2.64F);
                                path.g(1.51F, 1.51F);
                                path.b(20.63F, 14.91F, 21.0F, 13.5F, 21.0F, 12.0F);
                                path.c(0.0F, -4.28F, -2.99F, -7.86F, -7.0F, -8.77F);
                                path.p(2.06F);
                                path.c(2.89F, 0.86F, 5.0F, 3.54F, 5.0F, 6.71F);
                                com.google.common.util.concurrent.k_2.d(path, 4.27F, 3.0F, 3.0F, 4.27F);
                                path.f(7.73F, 9.0F);
                                path.f(3.0F, 9.0F);
                                path.p(6.0F);
                                path.e(4.0F);
                                path.g(5.0F, 5.0F);
                                path.p(-6.73F);
                                path.g(4.25F, 4.25F);
                                path.c(-0.67F, 0.52F, -1.42F, 0.93F, -2.25F, 1.18F);
                                path.p(2.06F);
                                path.c(1.38F, -0.31F, 2.63F, -0.95F, 3.69F, -1.81F);
                                path.f(19.73F, 21.0F);
                                path.f(21.0F, 19.73F);
                                path.g(-9.0F, -9.0F);
                                path.f(4.27F, 3.0F);
                                path.a();
                                path.h(12.0F, 4.0F);
                                path.f(9.91F, 6.09F);
                                h1.g_2.a(path, 12.0F, 8.18F, 12.0F, 4.0F);
                                // The recorded commands in path.a are added to the builder with
                                // the fill. builder.b() then turns the builder into the icon.
                                s2.d_2.a_2.a(builder, path.a, 0, fill, 1.0F, 2, 1.0F);
                                icon = builder.b();
                                j0_2.a = icon;
                            }
                        } else {
                            // The volume-up icon is built once and cached
                            icon = k0_2.a;
                            // This branch has the same build-once pattern as above, with the
                            // result stored into k0_2.a.
                            if (icon == null) {
                                s2.d_2.a_2 builder = new s2.d_2.a_2("Filled.VolumeUp", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0,
                                        false, 96);
                                int fillType = s2.l_2.a;
                                k1_2 fill = new k1_2(d0_2.b);
                                e_2 path = new e_2();
                                path.h(3.0F, 9.0F);
                                path.p(6.0F);
                                path.e(4.0F);
                                path.g(5.0F, 5.0F);
                                path.f(12.0F, 4.0F);
                                h1.g_2.a(path, 7.0F, 9.0F, 3.0F, 9.0F);
                                path.h(16.5F, 12.0F);
                                path.c(0.0F, -1.77F, -1.02F, -3.29F, -2.5F, -4.03F);
                                path.p(8.05F);
                                path.c(1.48F, -0.73F, 2.5F, -2.25F, 2.5F, -4.02F);
                                path.a();
                                path.h(14.0F, 3.23F);
                                path.p(2.06F);
                                path.c(2.89F, 0.86F, 5.0F, 3.54F, 5.0F, 6.71F);
                                path.l(-2.11F, 5.85F, -5.0F, 6.71F);
                                path.p(2.06F);
                                path.c(4.01F, -0.91F, 7.0F, -4.49F, 7.0F, -8.77F);
                                path.l(-2.99F, -7.86F, -7.0F, -8.77F);
                                path.a();
                                s2.d_2.a_2.a(builder, path.a, 0, fill, 1.0F, 2, 1.0F);
                                icon = builder.b();
                                k0_2.a = icon;
                            }
                        }
                        // The description follows the same value that picked the icon: true gives
                        // "Unmute" and false gives "Mute".
                        String description = ((Boolean) mutedState.getValue()).booleanValue() ? "Unmute" : "Mute";
                        long tint = d0_2.f;
                        // The icon, the description, an 18-sized modifier on the base modifier,
                        // and tint d0_2.f are handed to s8_2.b along with the composer.
                        s8_2.b(icon, description, androidx.compose.foundation.layout.b_2.m(f2.j_2.a_2.b, 18), tint,
                                composer, 3456, 0);
                    } else {
                        composer.H();
                    }
                    // Every branch returns q80.w_2.a as its result, whether it ran or skipped.
                    return q80.w_2.a;
                }
            case 1:
                {
                    j4_2 mutedState = (v1_2) state;
                    q1.p_2 composer = (q1.p_2) o;
                    int changed = (Integer) o1;
                    // The check is the same as in kind 0. When it passes, the current boolean goes
                    // to a7_2.a.a with a null second argument.
                    if (composer.r(1 & changed, (changed & 3) != 2)) {
                        a7_2.a.a((Boolean) mutedState.getValue(), null, composer, 0);
                    } else {
                        composer.H();
                    }
                    return q80.w_2.a;
                }
            default:
                {
                    c30.e_2 screen = (c30.e_2) state;
                    q1.p_2 composer = (q1.p_2) o;
                    int changed = (Integer) o1;
                    if (composer.r(1 & changed, (changed & 3) != 2)) {
                        // The navigation controller is obtained from z2_2.b with an empty l1_2
                        // array.
                        z0_2 navController = z2_2.b(new l1_2[0], composer);
                        FillElement fillModifier = androidx.compose.foundation.layout.b_2.c;
                        y0_2 measurePolicy = j0.o_2.d(f2.d_2.a_2.a, false);
                        int compositeKeyHash = Long.hashCode(composer.m());
                        l2_2 localMap = composer.p();
                        f2.j_2 materialized = f2.i_2.c(fillModifier, composer);
                        f3.e_2.v.getClass();
                        e_2$a constructor = f3.e_2.a_2.b_4;
                        // If k() is null, q1.l_2.b() runs and a NullPointerException follows, so
                        // none of the node setup below happens.
                        if (composer.k() == null) {
                            q1.l_2.b();
                            throw null;
                        }
                        // G opens the node. When g() is true the node is created through d with
                        // the constructor; otherwise q is called. The matching t() comes after the
                        // navigation host.
                        composer.G();
                        if (composer.g()) {
                            composer.d(constructor);
                        } else {
                            composer.q();
                        }
                        // The measure policy, local map, key hash and materialized modifier are
                        // written into the node through the f3.e_2.a_2 setters. These calls sit
                        // between the open above and t().
                        b7.k_2.i(f3.e_2.a_2.f_4, measurePolicy, composer);
                        b7.k_2.i(f3.e_2.a_2.e_4, localMap, composer);
                        b7.k_2.g(composer, compositeKeyHash, f3.e_2.a_2.g);
                        b7.k_2.h(composer, f3.e_2.a_2.h);
                        b7.k_2.i(f3.e_2.a_2.d_4, materialized, composer);
                        TorleNiaDestinations.TorleNiaRoute route = TorleNiaDestinations.TorleNiaRoute.INSTANCE;
                        // The single | makes B run on both navController and screen every time.
                        // The graph builder is rebuilt if either check is true.
                        boolean inputsChanged = composer.B(navController) | composer.B(screen);
                        Object graphBuilder = composer.z();
                        // q1.p_2.a_2.a is the value z() returns when nothing is cached yet, so the
                        // first run always creates and stores the builder.
                        if (inputsChanged || graphBuilder == q1.p_2.a_2.a) {
                            graphBuilder = new c30.d_2(0, navController, screen);
                            composer.s(graphBuilder);
                        }
                        // The controller, the route object and the cached graph builder go to
                        // q0_2.b. The nulls fill the optional parameters, and 2044 is passed
                        // through as the default mask.
                        q0_2.b(navController, route, null, null, null, null, null, null, null, (f90.l_2) graphBuilder,
                                composer, 0, 2044);
                        composer.t();
                    } else {
                        composer.H();
                    }
                    return q80.w_2.a;
                }
        }
    }
}
