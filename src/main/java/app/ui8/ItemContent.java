/*
 * Captures an IconButtons style, a click action, an index, a title, a modifier, a long duration
 * and a bit value. On invoke it calls style.showIconWithLabel with all of them plus the composer.
 */
package app.ui8;

public final class ItemContent implements f90.p_2 {
    public final ButtonComponents.IconButtons style;
    public final f90.a_2 onClick;
    public final int index;
    public final String title;
    public final f2.j_2 modifier;
    public final long duration;
    public final int changedBits;

    public ItemContent(ButtonComponents.IconButtons style, f90.a_2 onClick, int index, String title, f2.j_2 modifier, long duration, int changedBits) {
        this.style = style;
        this.onClick = onClick;
        this.index = index;
        this.title = title;
        this.modifier = modifier;
        this.duration = duration;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        q1.p_2 c = (q1.p_2) composer;
        int f = ((Integer) flags).intValue();
        // changedBits | 1 passed here shadows the field inside invoke0, where | 1 is applied again
        // with no effect before hm.a_2.f. So 0 becomes 1.
        return invoke0(style, onClick, index, title, modifier, duration, changedBits | 1, c, f);
    }

    private final q80.w_2 invoke0(ButtonComponents.IconButtons style, f90.a_2 onClick, int index, String title, f2.j_2 modifier, long duration, int changedBits, q1.p_2 composer, int bitMask) {
        style.showIconWithLabel(onClick, index, title, modifier, duration, composer, hm.a_2.f(changedBits | 1));
        return q80.w_2.a;
    }
}
