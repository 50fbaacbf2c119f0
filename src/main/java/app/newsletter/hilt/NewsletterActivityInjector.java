/*
 * Single injectActivity hook that NewsletterInjectListener calls on the activity's s() result.
 */
package app.newsletter.hilt;

import com.cymedor.android.features.newsletter.NewsletterActivity;

public interface NewsletterActivityInjector {

	void injectActivity(NewsletterActivity newsletterActivity);
}
