/*
 * Captures a list, a selection callback and a float. On each invoke it forwards them to
 * EmbeddedMessageUi.MessageList, together with the composer and a flag value from hm.a_2.f(1).
 */
package app.torlenia.ui;

import java.util.List;

public final class ItemListContent implements f90.p_2 {
    public final float $curtainSlide;
    public final List $items;
    public final f90.l_2 $onSelect;

    /**
     * The List is kept by reference, so changes the caller makes to it later are seen on the next
     * invoke.
     */
    public ItemListContent(List $forms, f90.l_2 $onSelect,float $curtainSlide ,int $flags) {
        this.$items = $forms;
        this.$onSelect = $onSelect;
        this.$curtainSlide = $curtainSlide;
    }

    @Override
    public final Object invoke(Object p1, Object obj) {
        q1.p_2 composer = (q1.p_2) p1;
        ((Number) obj).intValue();
        int $this$updateChangedFlags = hm.a_2.f(1   );
        EmbeddedMessageUi.MessageList($items,
                $onSelect,$curtainSlide, composer,
       $this$updateChangedFlags);
        return q80.w_2.a;
    }
}
