/*
 * Replays NewsletterActions.ActionButton with the stored title, subtitle, description, callback
 * and modifier each time it is invoked. The composer is taken from the first argument.
 */
package newsletter.ui;

// Re-invokes the action button with the captured arguments.
public final class TextWrapper implements f90.p_2 {

    public final String $newsletterTitle;
    public final String $newsletterSubtitle;
    public final String $newsletterDescription;
    public final f90.a_2 $onClick;
    public final f2.j_2 $modifier;

    public TextWrapper(String newsletterTitle, String newsletterSubtitle, String newsletterDescription, f90.a_2 onClick, f2.j_2 modifier, int i) {
        this.$newsletterTitle = newsletterTitle;
        this.$newsletterSubtitle = newsletterSubtitle;
        this.$newsletterDescription = newsletterDescription;
        this.$onClick = onClick;
        this.$modifier = modifier;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        q1.p_2 composer = (q1.p_2) p1;
        // The flag is fixed at hm.a_2.f(1). The second invoke argument is not read, so callers
        // cannot change it.
        final int $composer = hm.a_2.f(1);
        NewsletterActions.ActionButton(
                this.$newsletterTitle,
                this.$newsletterSubtitle,
                this.$newsletterDescription,
                this.$onClick,
                this.$modifier,
                composer,
                $composer
        );
        return q80.w_2.a;
    }
}
