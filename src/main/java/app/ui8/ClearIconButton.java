/*
 * Holds a text and a one-argument callback. When composer.r allows it and the text is non-empty,
 * it shows a vector icon through s8_2.b with the description "Clear icon" and a modifier carrying
 * a cached ActionLambda(onClear, 2). The vector is built only while the static j1.o_2.a is null;
 * it is then stored there and shared by every later call. Each branch opens composer.O with its
 * own key and closes with composer.I, so the two cases stay distinct groups.
 */
package app.ui8;

import app.core2.ActionLambda;

import app.ui6.s8_2;

public final class ClearIconButton implements f90.p_2 {
    public final String text;
    public final f90.l_2 onClear;

    public ClearIconButton(f90.l_2 onClear, String text) {
        this.text = text;
        this.onClear = onClear;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        q1.p_2 c = (q1.p_2) composer;
        int f = ((Integer) flags).intValue();
        return invoke0(text, onClear, c, f);
    }

    private final q80.w_2 invoke0(String text, f90.l_2 onClear, q1.p_2 composer, int bitMask) {
        boolean shouldExecute = composer.r(bitMask & 1, (bitMask & 3) != 2);
        if (shouldExecute) {
            boolean hasText = text.length() > 0;
            if (hasText) {
                composer.O(-135525320);
                s2.d_2 icon = j1.o_2.a;
                if (icon == null) {
                    // Build the clear icon once and cache it
                    s2.d_2.a_2 builder = new s2.d_2.a_2("Outlined.Clear", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int fillType = s2.l_2.a;
                    m2.k1_2 fill = new m2.k1_2(m2.d0_2.b);
                    s2.e_2 path = new s2.e_2();
                    // Every coordinate passed to the path below lies within the 24 by 24 sizes
                    // given to the builder.
                    path.h(19.0F, 6.41F);
                    path.f(17.59F, 5.0F);
                    path.f(12.0F, 10.59F);
                    path.f(6.41F, 5.0F);
                    path.f(5.0F, 6.41F);
                    path.f(10.59F, 12.0F);
                    path.f(5.0F, 17.59F);
                    path.f(6.41F, 19.0F);
                    path.f(12.0F, 13.41F);
                    path.f(17.59F, 19.0F);
                    path.f(19.0F, 17.59F);
                    h1.g_2.a(path, 13.41F, 12.0F, 19.0F, 6.41F);
                    s2.d_2.a_2.a(builder, path.a, 0, fill, 1.0F, 2, 1.0F);
                    icon = builder.b();
                    j1.o_2.a = icon;
                }
                // The click object is rebuilt when composer.N(onClear) is true or when the slot
                // holds the q1.p_2.a_2.a marker. Otherwise the stored ActionLambda is reused, so a
                // new onClear yields a new action.
                boolean changed = composer.N(onClear);
                Object o = composer.z();
                if (changed || o == q1.p_2.a_2.a) {
                    o = new ActionLambda(onClear, 2);
                    composer.s(o);
                }
                f90.a_2 onClick = (f90.a_2)o;
                s8_2.b(icon, "Clear icon", androidx.compose.foundation.a_2.c(f2.j_2.a_2.b, false, null, null, onClick, 15), 0L, composer, 48, 8);
                composer.I();
            } else {
                composer.O(-139685954);
                composer.I();
            }
        } else {
            composer.H();
        }
        return q80.w_2.a;
    }
}
