/*
 * Returns the caption for a page index, read between composer.O and composer.I. Page 0 gets the
 * lined-paper caption, and any other index, such as 1, gets the quick-reply caption.
 */
package welnerel;

import com.cymedor.android.R;

public final class CaptionLabel implements f90.q_2 {

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        int page = (Integer) p1;
        q1.p_2 composer = (q1.p_2) p2;
        composer.O(-1816848);
        String caption = l3.e_2.f(composer,
                page == 0 ? R.string.letter_preview_caption_lined_paper
                : R.string.letter_preview_caption_quick_reply);
        composer.I();
        return caption;
    }
}
