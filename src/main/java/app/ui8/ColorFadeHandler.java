/*
 * When the q3.y1_2 argument's e() is true, scales the packed a.b value of the style held in
 * colorState by 0.95, after first seeding it with size when needed. Otherwise it sets visibleState
 * to true. Each repeated true call shrinks the value again.
 */
package app.ui8;

public final class ColorFadeHandler implements f90.l_2{
public final q3.d2_2 textStyle;
public final long size;
public final q1.v1_2 colorState;
public final q1.v1_2 visibleState;


public ColorFadeHandler(q3.d2_2 style, long defaultSize, q1.v1_2 styleState, q1.v1_2 readyState){
    textStyle = style; size = defaultSize; colorState = styleState; visibleState = readyState;
}


@Override
public final Object invoke(Object o) {
    q3.y1_2 draw = (q3.y1_2)o;
    draw.getClass();
    if (draw.e()) {
        // The mask keeps bits 32 to 39 of the captured textStyle.a.b. If they are zero, the
        // colorState style is first copied with size substituted.
        long masked = textStyle.a.b & 0xff00000000L;
        q1.v1_2 state = colorState;
        if (masked == 0) {
            state.setValue(q3.d2_2.a((q3.d2_2) state.getValue(), 0L, size, null, null, null, 0L, null, 0, 0L, null, null, 16777213));
        }
        // Both reads happen after any seeding, so the seeded size is what gets scaled. The product
        // is computed in double and then narrowed to float.
        q3.d2_2 value = (q3.d2_2) state.getValue();
        long packed = ((q3.d2_2) state.getValue()).a.b;
        c4.u_2.a(packed);
        // Reduce the value by 5%, keeping its unit bits
        state.setValue(q3.d2_2.a(value, 0L, c4.u_2.f(packed & 255L << 32, (float) (c4.t_2.c(packed) * 0.95)), null, null, null, 0L, null, 0, 0L, null, null, 16777213));
    } else {
        visibleState.setValue(true);
    }
    return q80.w_2.a;
}
}
