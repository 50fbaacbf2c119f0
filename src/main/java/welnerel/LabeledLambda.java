/*
 * Captures a modifier, label, description and mvpState, and when invoked passes them with the
 * composer to PlaceholderLines.drawPreviewPage.
 */
package welnerel;

public final class LabeledLambda implements f90.p_2 {
    public final String $description;
    public final String $label;
    public final int $mvpState;
    public final f2.j_2 $modifier;

    public LabeledLambda(int mvpState, int changed, f2.j_2 modifier, String label, String description) {
        this.$mvpState = mvpState;
        this.$modifier = modifier;
        this.$label = label;
        this.$description = description;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        f2.j_2 modifier = this.$modifier;
        String label = this.$label;
        // The flag word comes from the fixed value 3457 through hm.a_2.f, not from obj2, which is
        // not read.
        int flags = hm.a_2.f(3457);
        PlaceholderLines.drawPreviewPage(modifier, label, this.$description, (q1.p_2) obj, this.$mvpState, flags);
        return q80.w_2.a;
    }
}
