/*
 * Builds the browse section. When the composer.r check passes, it shows
 * ThemedComponents.ToggleCard titled with the newsletter_browse_title string, bound to
 * browseState, with a NewsletterSectionHeader built from index and onBack as its content.
 * Otherwise composer.H() is called.
 */
package app.newsletter;

import app.newsletter.hilt.CloseNewsletterAction;
import app.ui8.ThemedComponents;

public final class BrowseHeader implements f90.p_2 {
    public final CloseNewsletterAction browseState;
    public final int index;
    public final f90.a_2 onBack;

    public BrowseHeader(CloseNewsletterAction browseState, int index, f90.a_2 onBack) {
        this.browseState = browseState;
        this.index = index;
        this.onBack = onBack;
    }

    @Override
    public final Object invoke(Object value, Object value1) {
        q1.p_2 composer = (q1.p_2) value;
        int intValue = (Integer) value1;
        // The second argument tests whether bits 0 and 1 differ from 2. For example, 2 gives false
        // and 3 or 0 give true.
        if (composer.r(intValue & 1, (intValue & 3) != 2)) {
            String text = l3.e_2.f(composer, com.cymedor.android.R.string.newsletter_browse_title);
            y1.h_2 content = y1.i_2.c(201420460, new NewsletterSectionHeader(index, onBack), composer);
            ThemedComponents.Instance.ToggleCard(null, text, true, browseState, content, composer, 24960, 1);
        } else {
            composer.H();
        }
        return q80.w_2.a;
    }
}
