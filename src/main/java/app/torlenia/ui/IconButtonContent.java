/*
 * Replays a stored modifier and click callback into ActionButtonKt.showActionButton, the same
 * method CardLayoutContent calls directly.
 */
package app.torlenia.ui;

public final class IconButtonContent implements f90.p_2 {
    public final f2.j_2 $modifier;
    public final f90.a_2 $onClick;
    public final int $flags;

    public IconButtonContent(int $flags, f2.j_2 $modifier, f90.a_2 $onClick) {
        this.$modifier = $modifier;

        this.$onClick = $onClick;
        this.$flags = $flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        q1.p_2 $composer = (q1.p_2) obj;
        ((Number) obj2).intValue();
        // Bit 0 is ORed into the stored flags before hm.a_2.f. For example, 0 becomes 1 and 54
        // becomes 55.
        int $this$updateChangedFlags = hm.a_2.f(this.$flags | 1);

        ActionButtonKt.showActionButton($this$updateChangedFlags, $modifier, $onClick, $composer);
        return q80.w_2.a;
    }
}
