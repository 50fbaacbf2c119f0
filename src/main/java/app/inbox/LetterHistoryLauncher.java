/*
 * Holds one callback whose behaviour is picked by the type code given at construction, with the
 * receiver and the argument cast to different classes in each branch. Type 0 expects a letter
 * dashboard fragment and opens the letter history screen for the letter passed in. Any other type
 * expects a newsletter product and passes its title, together with the argument, to n3.f0_2.c.
 */
package app.inbox;

import android.content.Context;
import android.content.Intent;

import com.cymedor.android.common.letter.model.Letter;
import com.cymedor.android.features.home.letterDashboard.LetterDashboardFragment;
import com.cymedor.android.features.letter.history.LetterHistoryActivity;
import com.cymedor.android.store.data.models.NewsletterProduct;

import f90.l_2;

public final class LetterHistoryLauncher implements l_2 {
    public final int type;

    public final Object receiver;

    public LetterHistoryLauncher(Object receiver, final int type) {
        super();
        this.type = type;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(final Object p1) {
        final int i = this.type;
        final Object receiver = this.receiver;
        // A receiver that does not match the type code fails with ClassCastException at the cast
        // in its branch.
        switch (i) {
            case 0: {
                final LetterDashboardFragment letterDashboardFragment = (LetterDashboardFragment) receiver;
                final Letter letter2 = (Letter) p1;
                // Calling getClass on a null letter throws NullPointerException, so a null
                // argument stops here before any Intent is built.
                letter2.getClass();
                final int deFAULT_FLAG = LetterHistoryActivity.DEFAULT_FLAG;
                final Context requireContext = letterDashboardFragment.requireContext();
                requireContext.getClass();
                final Intent intent = new Intent(requireContext, LetterHistoryActivity.class);
                // Code that reads the letter back from this Intent has to use the same key,
                // "letter".
                intent.putExtra("letter", letter2);
                letterDashboardFragment.startActivity(intent);
                return q80.w_2.a;
            }
            default: {
                final NewsletterProduct newsletterProduct = (NewsletterProduct) receiver;
                final n3.i0_2 imeSession = (n3.i0_2) p1;
                imeSession.getClass();
                final String title = newsletterProduct.getTitle();
                // A null title is swapped for an empty string, so the call is never given null
                // text.
                n3.f0_2.c(title == null ? "" : title, imeSession);
                return q80.w_2.a;
            }
        }
    }
}
