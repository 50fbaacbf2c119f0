/*
 * Renders a token balance row by handing the stored credit count and click callback to
 * LetterReviewComposablesKt.TokenBalanceRow; the flag argument is the constant hm.a_2.f(49), so it
 * never depends on changedObj.
 */
package app.letter.review;

public final class CreditsContent implements f90.p_2 {
    public final int credits;
    public final f90.a_2 onCreditsClick;

    public CreditsContent(int credits, int changed, f90.a_2 onCreditsClick) {
        this.credits = credits;
        this.onCreditsClick = onCreditsClick;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        q1.p_2 composer = (q1.p_2) composerObj;
        int updateChangedFlags = hm.a_2.f(49);
        LetterReviewComposablesKt.TokenBalanceRow(this.credits, this.onCreditsClick, composer, updateChangedFlags);
        return q80.w_2.a;
    }
}
