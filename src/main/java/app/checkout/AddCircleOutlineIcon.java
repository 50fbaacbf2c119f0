/*
 * Draws one vector icon filling its container, tinted with CymedorColor.TextPrimary. When the
 * composer check on the changed bits passes, it takes the vector cached in j1.b_2.a, building and
 * storing it on first use, then hands icon, fill modifier and colour to s8_2.b. On the other path
 * it only calls composer.H() and draws nothing.
 */
package app.checkout;

import androidx.compose.foundation.layout.FillElement;

import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;

import app.ui6.s8_2;

public final class AddCircleOutlineIcon implements f90.p_2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        q1.p_2 composer = (q1.p_2) obj;
        int changed = (Integer) obj2;
        // (changed & 3) != 2 is false only when the low two bits equal exactly 2. For example,
        // changed = 6 gives 6 & 3 = 2 and takes the composer.H() branch, while changed = 3 gives 3
        // and draws.
        if (composer.r(changed & 1, (changed & 3) != 2)) {
            FillElement fillModifier = androidx.compose.foundation.layout.b_2.c;

            // The icon vector is built once and cached in a static field.
            s2.d_2 icon = j1.b_2.a;
            // Null means no earlier invocation has built the vector. Once the result is stored
            // below, every later invocation skips the whole path-building block.
            if (icon == null) {
                s2.d_2.a_2 builder = new s2.d_2.a_2("Outlined.AddCircleOutline", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int fillType = s2.l_2.a;
                m2.k1_2 fill = new m2.k1_2(m2.d0_2.b);

                // All coordinates are literal constants, so every build yields the same path;
                // caching the first result therefore never shows a stale shape. The three command
                // groups each end with a pathBuilder.a() call before the path is added to the
                // builder.
                s2.e_2 pathBuilder = new s2.e_2();
                pathBuilder.h(13.0f, 7.0f);
                pathBuilder.e(-2.0f);
                pathBuilder.p(4.0f);
                pathBuilder.f(7.0f, 11.0f);
                pathBuilder.p(2.0f);
                pathBuilder.e(4.0f);
                pathBuilder.p(4.0f);
                pathBuilder.e(2.0f);
                pathBuilder.p(-4.0f);
                pathBuilder.e(4.0f);
                pathBuilder.p(-2.0f);
                pathBuilder.e(-4.0f);
                pathBuilder.f(13.0f, 7.0f);
                pathBuilder.a();
                pathBuilder.h(12.0f, 2.0f);
                pathBuilder.b(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
                pathBuilder.l(4.48f, 10.0f, 10.0f, 10.0f);
                pathBuilder.l(10.0f, -4.48f, 10.0f, -10.0f);
                pathBuilder.k(17.52f, 2.0f, 12.0f, 2.0f);
                pathBuilder.a();
                pathBuilder.h(12.0f, 20.0f);
                pathBuilder.c(-4.41f, 0.0f, -8.0f, -3.59f, -8.0f, -8.0f);
                pathBuilder.l(3.59f, -8.0f, 8.0f, -8.0f);
                pathBuilder.l(8.0f, 3.59f, 8.0f, 8.0f);
                pathBuilder.l(-3.59f, 8.0f, -8.0f, 8.0f);
                pathBuilder.a();
                s2.d_2.a_2.a(builder, pathBuilder.a, 0, fill, 1.0f, 2, 1.0f);
                icon = builder.b();
                j1.b_2.a = icon;
            }
            // The colour is looked up from the composer on every pass, so only the vector shape is
            // cached and a theme change still reaches the tint.
            s8_2.b(icon, null, fillModifier, CymedorColor.TextPrimary.getColor(composer, 6), composer, 432, 0);
        } else {
            composer.H();
        }

        return q80.w_2.a;
    }
}
