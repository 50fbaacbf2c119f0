/*
 * Draws the your-letter section heading through WelneRelSampleSheetKt.TitleAndSubtitle, with a
 * null first argument and two string resources, when composer.r accepts the flag bits. Otherwise
 * it calls H.
 */
package welnerel;

import com.cymedor.android.R;

public final class YourLetterSectionLambda implements f90.p_2 {
    public YourLetterSectionLambda() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        q1.p_2 composer = (q1.p_2) obj;
        int changed = ((Integer) obj2).intValue();
        if (composer.r(changed & 1, (changed & 3) != 2)) {
            WelneRelSampleSheetKt.TitleAndSubtitle(null, R.string.letter_preview_section_your_letter, R.string.letter_preview_section_your_letter_desc, composer, 0);
        } else {
            composer.H();
        }
        return q80.w_2.a;
    }
}
