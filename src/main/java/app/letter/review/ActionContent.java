/*
 * Renders one editable section: when invoked with a composer, it passes the stored title, subtitle
 * and action callback to LetterReviewComposablesKt.EditableSection, with hm.a_2.f applied to flags
 * after bit 0 is forced on by flags | 1.
 */
package app.letter.review;

public final class ActionContent implements f90.p_2 {
    public final String title;
    public final String subtitle;
    public final f90.a_2 onAction;
    public final int flags;

    public ActionContent(String title, String subtitle, f90.a_2 onAction, int flags) {
        this.title = title;
        this.subtitle = subtitle;
        this.onAction = onAction;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        q1.p_2 composer = (q1.p_2) composerObj;
        int updateChangedFlags = hm.a_2.f(this.flags | 1);
        LetterReviewComposablesKt.EditableSection(this.title, this.subtitle, this.onAction, composer, updateChangedFlags);
        return q80.w_2.a;
    }
}
