/*
 * Chooses between two renderers by kind. With 0 it shows CardSummaryRow for a BraintreeCard; with
 * any other value it shows SenderSection for a LetterDraftUser. user is cast to the type that kind
 * implies, so a mismatch throws ClassCastException on invoke. Both branches pass flags with bit 0
 * set through hm.a_2.f.
 */
package app.newsletter;

import app.letter.review.LetterReviewComposablesKt;

import com.cymedor.android.common.letter.model.LetterDraftUser;
import com.cymedor.android.common.user.network.model.BraintreeCard;

public final class DraftUserEffect implements f90.p_2 {
    public final int kind;
    public final Object user;
    public final int flags;

    /**
     * The constructor takes flags, kind, user, which differs from the field order.
     */
    public DraftUserEffect(int flags, int kind, Object user) {
        this.kind = kind;
        this.user = user;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object value, Object value1) {
        switch (kind) {
            case 0:
                {
                    BraintreeCard card = (BraintreeCard) this.user;
                    q1.p_2 composer = (q1.p_2) value;
                    ((Integer) value1).intValue();
                    NewsletterCheckoutScreenKt.CardSummaryRow(card, composer, hm.a_2.f(flags | 1));
                    return q80.w_2.a;
                }
            default:
                {
                    LetterDraftUser draftUser = (LetterDraftUser) this.user;
                    q1.p_2 composer = (q1.p_2) value;
                    ((Integer) value1).intValue();
                    LetterReviewComposablesKt.SenderSection(draftUser, composer, hm.a_2.f(flags | 1));
                    return q80.w_2.a;
                }
        }
    }
}
