/*
 * Each field is set once in the constructor and never changed. Every invoke casts its first
 * argument to q1.p_2 and returns q80.w_2.a, so repeated calls pass the same captured values.
 */
package app.torlenia.ui;

/**
 * Re-invokes TorleNiaComposablesKt.TorleNiaButton with the captured modifier, title,
 * colors and click handler. The integer argument is only unboxed.
 */
public final class BadgeContent implements f90.p_2 {
    public final long $backgroundColor;
    public final int $composeFlags;
    public final long $contentColor;
    public final f90.a_2 $onClick;
    public final f2.j_2 $this_BadgeContent;
    public final String $title;

    public BadgeContent(f2.j_2 $this$eventuallyAccessibleModifiers, String $title,    long $backgroundColor, long $contentColor, f90.a_2 $onClick, int $flags) {
        this.$this_BadgeContent = $this$eventuallyAccessibleModifiers;
        this.$title = $title;
        this.$backgroundColor = $backgroundColor;
        this.$contentColor = $contentColor;
        this.$onClick = $onClick;
        this.$composeFlags = $flags;
    }

    @Override
    public final Object invoke(Object p1, Object obj) {
        q1.p_2 composer = (q1.p_2) p1;
        ((Number) obj).intValue();
        // Bit 0 is ORed into the stored flags before they go to hm.a_2.f. For example, a stored 6
        // becomes 7 and a stored 1 stays 1.
        int $this$updateChangedFlags = hm.a_2.f(this.$composeFlags
                | 1);
        TorleNiaComposablesKt.TorleNiaButton($this_BadgeContent,
     $title       ,$backgroundColor, $contentColor,  $onClick,composer,      $this$updateChangedFlags);
        return q80.w_2.a;
    }
}
