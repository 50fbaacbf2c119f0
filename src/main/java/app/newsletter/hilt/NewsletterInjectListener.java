/*
 * Context-available listener that injects its activity once: on the first call it sets injected,
 * then casts s() to NewsletterActivityInjector and passes the activity as NewsletterActivity,
 * ignoring assistedFactory.
 */
package app.newsletter.hilt;

import com.cymedor.android.features.newsletter.NewsletterActivity;

import app.ui4.n_2;

public final class NewsletterInjectListener  implements h.b_2 {

    public final NewsletterHiltActivity activity;

    public NewsletterInjectListener(final NewsletterHiltActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void a(final n_2 assistedFactory) {
        if (!this.activity.injected) {
            activity.injected = true;
            ((NewsletterActivityInjector) this.activity.s()).injectActivity(((NewsletterActivity) this.activity));
        }
    }
}
