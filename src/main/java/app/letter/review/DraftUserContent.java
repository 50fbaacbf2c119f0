/*
 * Shows the recipient section for one stored LetterDraftUser by passing it, the composer and
 * hm.a_2.f(flags | 1) to LetterReviewComposablesKt.RecipientSection; changedObj is not read.
 */
package app.letter.review;

import com.cymedor.android.common.letter.model.LetterDraftUser;

public final class DraftUserContent implements f90.p_2 {
    public final LetterDraftUser draftUser;
    public final int flags;

    public DraftUserContent(LetterDraftUser draftUser, int flags) {
        this.draftUser = draftUser;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        int updateChangedFlags = hm.a_2.f(this.flags | 1);
        LetterReviewComposablesKt.RecipientSection(this.draftUser, (q1.p_2) composerObj, updateChangedFlags);
        return q80.w_2.a;
    }
}
