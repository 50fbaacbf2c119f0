/*
 * Pager page content: for page index `intValue`, it loads the matching entry of
 * `GiftCardOverviewScreenKt.cardImages` and draws it full width, through `j0.h_2.a` with 1.589 and
 * `s0.f_2.b(12)`.
 */
package app.wallet3;

import app.core2.h1_2;

import java.util.List;

public final class RotatingTextItem implements f90.r_2 {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        p0.f0_2 pagerScope = (p0.f0_2) obj;
        int intValue = (Integer) obj2;
        q1.p_2 composer = (q1.p_2) obj3;
        ((Integer) obj4).intValue();
        pagerScope.getClass();
        // Example: with 3 images, page 4 shows index `4 % 3 = 1`. An empty list makes the modulo
        // throw `ArithmeticException`.
        List<Integer> list = GiftCardOverviewScreenKt.cardImages;
        // Pages wrap around the image list
        h1_2.a(l3.b_2.a(list.get(intValue % list.size()).intValue(), composer, 0), null,
                dy.b_2.a(j0.h_2.a(androidx.compose.foundation.layout.b_2.d(f2.j_2.a_2.b, 1.0f), 1.589f, false), s0.f_2.b(12)),
                null, d3.j_2.a_2.b, 0.0f, null, composer, 24632, 104);
        return q80.w_2.a;
    }
}
