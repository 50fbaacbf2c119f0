package app.letter.review;

/**
 * Renders four address lines by passing firstLine through fourthLine, in that order, to
 * LetterReviewComposablesKt.AddressLines. Each string is handed over as stored, null included, and
 * the flag is the constant hm.a_2.f(1) rather than anything from changedObj.
 */
public final class TextLinesContent implements f90.p_2 {
    public final String firstLine;
    public final String secondLine;
    public final String thirdLine;
    public final String fourthLine;

    public TextLinesContent(String firstLine, String secondLine, String thirdLine, String fourthLine, int changed) {
        this.firstLine = firstLine;
        this.secondLine = secondLine;
        this.thirdLine = thirdLine;
        this.fourthLine = fourthLine;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        q1.p_2 composer = (q1.p_2) composerObj;
        LetterReviewComposablesKt.AddressLines(this.firstLine, this.secondLine, this.thirdLine, this.fourthLine, composer, hm.a_2.f(1));
        return q80.w_2.a;
    }
}
