/*
 * Stores PreviewContent's arguments, including two separate flag words, and replays
 * WelneRelSampleSheetKt.PreviewContent with the composer when invoked.
 */
package welnerel;

public final class ParamContentLambda implements f90.p_2 {
    public final f90.a_2 $content;
    public final int $expanded;
    public final boolean $fill;
    public final f2.j_2 $modifier;
    public final int $$changed;
    public final int $$changed1;

    public ParamContentLambda(int expanded, int changed, f90.a_2 content, boolean fill, f2.j_2 modifier, int changed1) {
        this.$expanded = expanded;
        this.$$changed = changed;
        this.$content = content;
        this.$fill = fill;
        this.$modifier = modifier;
        this.$$changed1 = changed1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int expanded = this.$expanded;
        int changed = this.$$changed;
        f90.a_2 content = this.$content;
        boolean fill = this.$fill;
        f2.j_2 modifier = this.$modifier;
        // Only $$changed1 feeds the flag word, with its low bit forced on, so a changed1 of 0 or 1
        // both become 1 before hm.a_2.f. $$changed is passed as an ordinary argument.
        int flags = hm.a_2.f(this.$$changed1 | 1);
        WelneRelSampleSheetKt.PreviewContent(expanded, changed, content, fill, modifier, (q1.p_2) obj, flags);
        return q80.w_2.a;
    }
}
