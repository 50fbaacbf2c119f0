/*
 * Page content that picks one item from a fixed list by wrapping the page index. It then calls
 * p1_2.a with colors from the CymedorColor background and text tokens and a CarouselCardContent
 * built for that item.
 */
package community;

import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

import app.ui6.k1_2;
import app.ui6.p1_2;

public final class CarouselItemContent implements Function4 {
    public final List $items;
    public final float $padding;

    public CarouselItemContent(List items, float padding) {
        this.$items = items;
        this.$padding = padding;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        p0.f0_2 pagerScope = (p0.f0_2) obj;
        int intValue = (Integer) obj2;
        q1.p_2 composer = (q1.p_2) obj3;
        ((Integer) obj4).getClass();
        pagerScope.getClass();
        List items = this.$items;
        // The page index wraps around the item list.
        CarouselItem carouselItem = (CarouselItem) items.get(intValue % items.size());
        // The constructor's padding goes into b_2.q, wrapped around b_2.e with the value 220.
        p1_2.a(androidx.compose.foundation.layout.b_2.q(androidx.compose.foundation.layout.b_2.e(f2.j_2.a_2.b, 220), this.$padding),
                s0.f_2.b(8),
                k1_2.a(CymedorColor.BackgroundPrimary.getColor(composer, 6), CymedorColor.TextDefault.getColor(composer, 6), 0L,
                0L, composer, 0, 12), k1_2.b(0, 62), null, y1.i_2.c(-1338323813, new CarouselCardContent(carouselItem), composer), composer, 196608, 16);
        return Unit.INSTANCE;
    }
}
