/*
 * Draws a cancel icon in the stored color, with the action_close string as its description. The
 * vector is built path by path on first use and cached in the static field j1.k_2.a, so later
 * invocations take it from there. When composer.r returns false, nothing is drawn and composer.H
 * is called.
 */
package app.torlenia.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.ui6.s8_2;

public final class CloseIconContent implements Function2 {
    public final long color;

    public CloseIconContent(long j) {
        this.color = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        q1.p_2 composer = (q1.p_2) obj;
        int intValue = (Integer) obj2;
        if (composer.r(intValue & 1, (intValue & 3) != 2)) {
            f2.j_2 m = androidx.compose.foundation.layout.b_2.m(f2.j_2.a_2.b, 16);
            s2.d_2 imageVector = j1.k_2.a;
            // Builds the Outlined.Cancel icon once and caches it.
            if (imageVector == null) {
                // The builder is named "Outlined.Cancel" and has a 24 by 24 size and viewport, so
                // every path coordinate below lies between 0 and 24.
                s2.d_2.a_2 builder = new s2.d_2.a_2("Outlined.Cancel", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int i = s2.l_2.a;
                m2.k1_2 solidColor = new m2.k1_2(m2.d0_2.b);
                // The first subpath starts at (12, 2) and is closed by a(); the next begins with h
                // at (12, 20).
                s2.e_2 pathBuilder = i1.d_2.a(12.0f, 2.0f);
                pathBuilder.b(6.47f, 2.0f, 2.0f, 6.47f, 2.0f, 12.0f);
                pathBuilder.l(4.47f, 10.0f, 10.0f, 10.0f);
                pathBuilder.l(10.0f, -4.47f, 10.0f, -10.0f);
                pathBuilder.k(17.53f, 2.0f, 12.0f, 2.0f);
                pathBuilder.a();
                pathBuilder.h(12.0f, 20.0f);
                pathBuilder.c(-4.41f, 0.0f, -8.0f, -3.59f, -8.0f, -8.0f);
                pathBuilder.l(3.59f, -8.0f, 8.0f, -8.0f);
                pathBuilder.l(8.0f, 3.59f, 8.0f, 8.0f);
                pathBuilder.l(-3.59f, 8.0f, -8.0f, 8.0f);
                // The remaining points, such as (15.59, 7) and (17, 15.59), are joined by the f
                // calls and finished in h1.g_2.a.
                com.google.common.util.concurrent.k_2.d(pathBuilder, 15.59f, 7.0f, 12.0f, 10.59f);
                pathBuilder.f(8.41f, 7.0f);
                pathBuilder.f(7.0f, 8.41f);
                pathBuilder.f(10.59f, 12.0f);
                pathBuilder.f(7.0f, 15.59f);
                pathBuilder.f(8.41f, 17.0f);
                pathBuilder.f(12.0f, 13.41f);
                pathBuilder.f(15.59f, 17.0f);
                pathBuilder.f(17.0f, 15.59f);
                h1.g_2.a(pathBuilder, 13.41f, 12.0f, 17.0f, 8.41f);
                // The finished path data is added with the solid color from m2.d0_2.b, and
                // builder.b() produces the vector that is cached.
                s2.d_2.a_2.a(builder, pathBuilder.a, 0, solidColor, 1.0f, 2, 1.0f);
                imageVector = builder.b();
                j1.k_2.a = imageVector;
            }
            // The description string is looked up from resources on every invoke, and the call
            // passes flags 384 and 0.
            s8_2.b(imageVector, l3.e_2.f(composer, com.cymedor.android.R.string.action_close), m, this.color, composer, 384, 0);
        } else {
            composer.H();
        }
        return Unit.INSTANCE;
    }
}
