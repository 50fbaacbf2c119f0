/*
 * Draws a 24 by 24 wallet vector icon through `s8_2.b`, with the
 * `gift_card_overview_wallet_action` string and the TextDefault color. The vector is built on the
 * first non-skipped call and stored in the static `b2_2.a`, so later calls reuse it without
 * rebuilding.
 */
package app.wallet3;

import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;

import j1.b2_2;

import app.ui6.s8_2;

import m2.k1_2;

public final class WalletIcon implements f90.p_2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        q1.p_2 composer = (q1.p_2) obj;
        int intValue = (Integer) obj2;
        // When the check fails, only `composer.H()` runs; the vector is neither built nor drawn.
        if (composer.r(intValue & 1, (intValue & 3) != 2)) {
            s2.d_2 imageVector = b2_2.a;
            // Builds the icon once and caches it
            if (imageVector == null) {
                // Uses the name `"Outlined.Wallet"`, with 24 for each of the four size values.
                s2.d_2.a_2 builder = new s2.d_2.a_2("Outlined.Wallet", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int i = s2.l_2.a;
                // Every path is filled with a single `k1_2` built from `m2.d0_2.b`.
                k1_2 solidColor = new k1_2(m2.d0_2.b);
                s2.e_2 pathBuilder = new s2.e_2();
                // Builds three subpaths, each started by an `h` call and ended by `a()`; the
                // coordinates stay within the 24 by 24 box set above.
                pathBuilder.h(18.0f, 4.0f);
                pathBuilder.d(6.0f);
                pathBuilder.b(3.79f, 4.0f, 2.0f, 5.79f, 2.0f, 8.0f);
                pathBuilder.p(8.0f);
                pathBuilder.c(0.0f, 2.21f, 1.79f, 4.0f, 4.0f, 4.0f);
                pathBuilder.e(12.0f);
                pathBuilder.c(2.21f, 0.0f, 4.0f, -1.79f, 4.0f, -4.0f);
                pathBuilder.o(8.0f);
                pathBuilder.b(22.0f, 5.79f, 20.21f, 4.0f, 18.0f, 4.0f);
                pathBuilder.a();
                pathBuilder.h(16.14f, 13.77f);
                pathBuilder.c(-0.24f, 0.2f, -0.57f, 0.28f, -0.88f, 0.2f);
                pathBuilder.f(4.15f, 11.25f);
                pathBuilder.b(4.45f, 10.52f, 5.16f, 10.0f, 6.0f, 10.0f);
                pathBuilder.e(12.0f);
                pathBuilder.c(0.67f, 0.0f, 1.26f, 0.34f, 1.63f, 0.84f);
                pathBuilder.f(16.14f, 13.77f);
                pathBuilder.a();
                pathBuilder.h(6.0f, 6.0f);
                pathBuilder.e(12.0f);
                pathBuilder.c(1.1f, 0.0f, 2.0f, 0.9f, 2.0f, 2.0f);
                pathBuilder.p(0.55f);
                pathBuilder.b(19.41f, 8.21f, 18.73f, 8.0f, 18.0f, 8.0f);
                pathBuilder.d(6.0f);
                pathBuilder.b(5.27f, 8.0f, 4.59f, 8.21f, 4.0f, 8.55f);
                pathBuilder.o(8.0f);
                pathBuilder.b(4.0f, 6.9f, 4.9f, 6.0f, 6.0f, 6.0f);
                pathBuilder.a();
                // Adds the accumulated `pathBuilder.a` to the builder, with `solidColor`, the 1.0f
                // values and 2.
                s2.d_2.a_2.a(builder, pathBuilder.a, 0, solidColor, 1.0f, 2, 1.0f);
                imageVector = builder.b();
                // Storing the vector in the static field makes later invocations skip the whole
                // block, because `b2_2.a` is then non-null.
                b2_2.a = imageVector;
            }
            // The icon, the resolved string and the TextDefault color are drawn on every pass that
            // is not skipped, whether or not the vector was just built.
            s8_2.b(imageVector, l3.e_2.f(composer, com.cymedor.android.R.string.gift_card_overview_wallet_action), null,
                    CymedorColor.TextDefault.getColor(composer, 6), composer, 0, 4);
        } else {
            composer.H();
        }
        return q80.w_2.a;
    }
}
