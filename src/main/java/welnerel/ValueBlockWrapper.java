package welnerel;

/**
 * The constructor takes titleRes, valueRes, changed, modifier, and PageIndicator receives modifier
 * after the two resource values.
 */
public final class ValueBlockWrapper implements f90.p_2 {
    public final int changed;
    public final int valueRes;
    public final f2.j_2 modifier;
    public final int titleRes;

    public ValueBlockWrapper(int titleRes, int valueRes, int changed, f2.j_2 modifier) {
        this.titleRes = titleRes;
        this.valueRes = valueRes;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        q1.p_2 composer = (q1.p_2) p1;
        // Bit 0 is always set on the captured changed value before f sees it.
        int flags = hm.a_2.f(this.changed | 1);
        WelneRelSampleSheetKt.PageIndicator(this.titleRes, this.valueRes, this.modifier, composer, flags, 0);
        return q80.w_2.a;
    }
}
