/*
 * Callback that calls `messageCarousel` again with the captured list, item content and spacing,
 * taking the composer from its first argument. The Integer argument is unused, and the mask is
 * always `hm.a_2.f(49)`.
 */
package app.muster.ui;

import java.util.List;

public final class EmbeddedMessageSection implements f90.p_2 {

    public final List messages;
    public final f90.l_2 itemContent;
    public final float spacing;

    public EmbeddedMessageSection(List messages, f90.l_2 itemContent, float spacing, int changed) {
        this.messages = messages;
        this.itemContent = itemContent;
        this.spacing = spacing;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        q1.p_2 composer = (q1.p_2) obj;
        ((Integer) obj2).intValue();
        int changed = hm.a_2.f(49);
        EmbeddedMessageComposablesKt.messageCarousel(messages, itemContent, spacing, composer, changed);
        return q80.w_2.a;
    }
}
