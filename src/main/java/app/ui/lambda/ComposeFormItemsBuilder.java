/*
 * Turns a q3.v_2 value into a nine-element list for saving. Each field is passed through q3.k1_2.a
 * with the given saver and a saver object chosen for that field. The list order is fixed as a, b,
 * c, d, e, f, g, h, i.
 */
package app.ui.lambda;

import kotlin.jvm.functions.Function2;

public final class ComposeFormItemsBuilder implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object[] values = new Object[9];
        c2.e0_2 saver = (c2.e0_2) obj;
        q3.v_2 style = (q3.v_2) obj2;
        int first = style.a;
        // The int fields a, b, g and h and the long c are first wrapped in their b4 or c4 types,
        // so each field saver receives its own type rather than a raw number.
        values[0] = q3.k1_2.a(new b4.h_2(first), q3.k1_2.s, saver);
        int second = style.b;
        values[1] = q3.k1_2.a(new b4.j_2(second), q3.k1_2.t, saver);
        long unitValue = style.c;
        values[2] = q3.k1_2.a(new c4.t_2(unitValue), q3.k1_2.x, saver);
        b4.o_2 fourth = style.d;
        b4.o_2 fourthDefault = b4.o_2.c;
        values[3] = q3.k1_2.a(fourth, q3.k1_2.m, saver);
        q3.y_2 fifth = style.e;
        q3.y_2 fifthDefault = q3.y_2.c;
        values[4] = q3.k1_2.a(fifth, q3.q1_2.a, saver);
        b4.f_2 sixth = style.f;
        b4.f_2 sixthDefault = b4.f_2.d;
        values[5] = q3.k1_2.a(sixth, q3.k1_2.C, saver);
        int seventh = style.g;
        values[6] = q3.k1_2.a(new b4.e_2(seventh), q3.q1_2.c, saver);
        int eighth = style.h;
        values[7] = q3.k1_2.a(new b4.d_2(eighth), q3.k1_2.u, saver);
        values[8] = q3.k1_2.a(style.i, q3.q1_2.d, saver);
        return dy.f_2.a(values);
    }
}
