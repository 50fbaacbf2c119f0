/*
 * Draws the gift-card section's title and subtitle strings through TitleAndSubtitle, but only when
 * composer.r accepts the change flags; otherwise it calls H and draws nothing.
 */
package welnerel;

import com.cymedor.android.R;

public final class GiftCardSectionLambda implements f90.p_2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        q1.p_2 composer = (q1.p_2) obj;
        int $changed = ((Integer) obj2).intValue();
        int xor$iv3 = $changed & 1;
        if (!composer.r(xor$iv3, ($changed & 3) != 2)) {
            composer.H();
        } else {
            WelneRelSampleSheetKt.TitleAndSubtitle(null, R.string.letter_preview_section_gift_card, R.string.letter_preview_section_gift_card_desc, composer, 0);
        }
        return q80.w_2.a;
    }
}
