/*
 * Renders the letter section by passing the stored message text and photo list to
 * LetterReviewComposablesKt.LetterSection, with the constant hm.a_2.f(1) as flags rather than
 * anything from changedObj.
 */
package app.letter.review;

import java.util.List;

public final class MessageContent implements f90.p_2 {
    public final String message;
    public final List photos;

    public MessageContent(int changed, String message, List photos) {
        this.message = message;
        this.photos = photos;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        q1.p_2 composer = (q1.p_2) composerObj;
        LetterReviewComposablesKt.LetterSection(this.message, this.photos, composer, hm.a_2.f(1));
        return q80.w_2.a;
    }
}
