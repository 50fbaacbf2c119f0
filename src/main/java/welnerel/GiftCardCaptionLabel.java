/*
 * Builds the gift-card caption for a page index. It looks the index up in amountLabels and passes
 * that label as the only format argument of the caption string, between composer.O and composer.I.
 */
package welnerel;

import com.cymedor.android.R;

public final class GiftCardCaptionLabel implements f90.q_2 {

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        Object[] formatArgs = new Object[1];
        int page = (Integer) p1;
        q1.p_2 composer = (q1.p_2) p2;
        composer.O(191927065);
        formatArgs[0] = WelneRelSampleSheetKt.amountLabels.get(page);
        String caption = l3.e_2.e(R.string.letter_preview_gift_card_caption, formatArgs, composer);
        composer.I();
        return caption;
    }
}
