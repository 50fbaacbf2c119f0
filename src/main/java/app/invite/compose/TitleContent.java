/*
 * Supplies the b field of a w0.d_2 item as the title value. The read sits between a composer.O
 * call and a composer.I call.
 */
package app.invite.compose;

import kotlin.jvm.functions.Function2;

public final class TitleContent implements Function2 {
    public final w0.d_2 item;

    public TitleContent(w0.d_2 textSelectionMenuItem) {
        this.item = textSelectionMenuItem;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        q1.p_2 composer = (q1.p_2) obj;
        composer.O(666084174);
        String label = this.item.b;
        composer.I();
        return label;
    }
}
