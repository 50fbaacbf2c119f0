/*
 * Adds one list entry per element of items to the given scope. ArrayIndexCheck is built over the
 * list, and each entry is built by a PromotionCodeItem holding the list, the enabled flag and
 * content. An empty list adds zero entries.
 */
package app.checkout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

public final class CartListContent implements Function1 {
    public final ArrayList items;
    public final boolean enabled;
    public final Function1 content;

    public CartListContent(ArrayList items, boolean enabled, Function1 content) {
        this.items = items;
        this.enabled = enabled;
        this.content = content;
    }

    @Override
    public final Object invoke(Object arg) {
        l0.f0_2 listScope = (l0.f0_2) arg;
        listScope.getClass();
        ArrayList list = this.items;
        listScope.c(list.size(), null, new ArrayIndexCheck(list), new y1.h_2(802480018, new PromotionCodeItem(list, this.enabled, this.content), true));
        return Unit.INSTANCE;
    }
}
