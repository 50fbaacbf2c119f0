/*
 * Draws a NewsletterButton from a stored string resource id and click callback when r allows
 * drawing; otherwise it only calls H().
 */
package app.newsletter;

import newsletterui.NewsletterButtonKt;

public final class NewsletterSectionHeader implements f90.p_2 {

    public final int titleResId;
    public final f90.a_2 onClick;

    /**
     * Stores both values unchanged; they go to NewsletterButton on each drawing pass.
     */
    public NewsletterSectionHeader(int resId, f90.a_2 clickListener) {
        this.titleResId = resId;
        this.onClick = clickListener;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        q1.p_2 composer = (q1.p_2) obj1;
        int flags = (Integer) obj2;

        if (!composer.r(flags & 1, (flags & 3) != 2)) {
            composer.H();
        } else {
            NewsletterButtonKt.NewsletterButton(
                    this.titleResId,
                    this.onClick,
                    null,
                    composer,
                    0
            );
        }
        return q80.w_2.a;
    }
}
