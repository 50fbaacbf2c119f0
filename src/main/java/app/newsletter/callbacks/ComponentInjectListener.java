/*
 * Context-available listener that GeneratedComponentActivity registers in its constructor. On the
 * first call it marks the activity as injected and fetches its generated component as the
 * newsletter activity's injector.
 */
package app.newsletter.callbacks;

import com.cymedor.android.features.newsletter.management.NewsletterManagementActivity;

import app.ui4.ActivityEvent;
import contextaware.OnContextAvailableListener;

public final class ComponentInjectListener implements OnContextAvailableListener {
    public final GeneratedComponentActivity activity;

    public ComponentInjectListener(GeneratedComponentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(ActivityEvent it) {
        GeneratedComponentActivity _this = this.activity;
        // The flag makes later calls do nothing, so the component is fetched once per activity
        // instance.
        if (!_this.injected) {
            _this.injected = true;
            // The cast throws ClassCastException if the component is not this injector type.
            NewsletterManagementActivity_GeneratedInjector injector = (NewsletterManagementActivity_GeneratedInjector) _this.generatedComponent();
            NewsletterManagementActivity newsletterActivity = (NewsletterManagementActivity) _this;
            // nothing is left to inject; only the injector itself is checked
            injector.getClass();
        }
    }
}
