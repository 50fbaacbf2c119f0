/*
 * Carries every argument of WelneRelSampleSheetKt.PreviewCard and replays the call when invoked
 * with a composer. The same card is therefore drawn again with identical inputs each time.
 */
package welnerel;

public final class LetterSectionCallLambda implements f90.p_2 {
    public final boolean $expanded;
    public final f90.a_2 $onHeaderClick;
    public final int $previewImageRes;
    public final int $previewText;
    public final f90.a_2 $previewView;
    public final boolean $showDivider;
    /**
     * The default mask is handed through unchanged as PreviewCard's last argument. It comes from
     * the defaultMask constructor argument, not from changed.
     */
    public final int $$default;

    public LetterSectionCallLambda(boolean expanded, f90.a_2 onHeaderClick, int previewImageRes, int previewText, f90.a_2 previewView, boolean showDivider, int changed, int defaultMask) {
        this.$expanded = expanded;
        this.$onHeaderClick = onHeaderClick;
        this.$previewImageRes = previewImageRes;
        this.$previewText = previewText;
        this.$previewView = previewView;
        this.$showDivider = showDivider;
        this.$$default = defaultMask;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean expanded = this.$expanded;
        f90.a_2 onHeaderClick = this.$onHeaderClick;
        int previewImageRes = this.$previewImageRes;
        int previewText = this.$previewText;
        f90.a_2 previewView = this.$previewView;
        boolean showDivider = this.$showDivider;
        // Flags come from hm.a_2.f(49), a constant, and obj2 is not read. The composer is obj cast
        // to q1.p_2.
        int flags = hm.a_2.f(49);
        int defaultMask = this.$$default;
        WelneRelSampleSheetKt.PreviewCard(expanded, onHeaderClick, previewImageRes, previewText, previewView, showDivider, (q1.p_2) obj, flags, defaultMask);
        return q80.w_2.a;
    }
}
