/*
 * Captures the arguments of a detail row and forwards them to DetailRowKt.DetailRow when invoked
 * with a composer.
 */
package app.ui8;

public final class IconLabelLambda implements f90.p_2 {
    public final s2.d_2 $icon;
    public final String $label;
    public final String $hint;
    public final f2.j_2 $modifier;
    public final int $$default;

    public IconLabelLambda(s2.d_2 icon, String label, String hint, f2.j_2 modifier, int changed, int defaults) {
        $icon = icon;
        $label = label;
        $hint = hint;
        $modifier = modifier;
        $$default = defaults;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        invoke((q1.p_2) p1, ((Integer) p2).intValue());
        return q80.w_2.a;
    }

    public final void invoke(q1.p_2 composer, int i) {
        // The flag passed is hm.a_2.f(1), and the captured defaults go last, unchanged.
        DetailRowKt.DetailRow($icon, $label, $hint, $modifier, composer, hm.a_2.f(1), $$default);
    }
}
