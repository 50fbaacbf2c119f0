/*
 * Replays AddToCartSection.AddToCartBar with the stored enabled flag, next callback, modifier and
 * selected flag, always with hm.a_2.f(1).
 */
package newsletter.ui;

// Re-invokes the add-to-cart bar with the captured arguments.
public final class ToggleWrapper implements f90.p_2 {
    public final boolean $enabled;
    public final f90.a_2 $onNext;
    public final f2.j_2 $modifier;
    public final boolean $selected;

    /**
     * The two booleans are easy to swap: the first becomes $enabled and the fourth becomes
     * $selected.
     */
    public ToggleWrapper(boolean val, f90.a_2 val2, f2.j_2 val3, boolean val4, int int4) {
        $enabled = val;
        $onNext = val2;
        $modifier = val3;
        $selected = val4;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        q1.p_2 composer = (q1.p_2) p1;
        AddToCartSection.AddToCartBar($enabled, $onNext, $modifier,
                $selected, composer, hm.a_2.f(1));
        return q80.w_2.a;
    }
}
