/*
 * Replays NewsletterCover.NewsletterImage with the stored string and modifier, using flag
 * hm.a_2.f(1) on every invoke.
 */
package newsletter.ui;

// Re-invokes the newsletter image with the captured arguments.
public final class TitleWrapper implements f90.p_2 {
    public final String newsletterTitle;
    public final f2.j_2 $modifier;

    public TitleWrapper(String val, f2.j_2 val2, int int2) {
        newsletterTitle = val;
        $modifier = val2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        q1.p_2 composer = (q1.p_2) p1;
        // newsletterTitle is passed in the position where ProductCard passes its image string.
        NewsletterCover.NewsletterImage(newsletterTitle, $modifier, composer, hm.a_2.f(1));
        return q80.w_2.a;
    }
}
