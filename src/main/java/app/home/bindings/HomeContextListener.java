/*
 * Injects the home activity's dependencies once its context becomes available. It uses the
 * generated component, and a flag on the host keeps injection to a single run.
 */
package app.home.bindings;

import com.cymedor.android.features.home.HomeActivity;

import app.ui4.ActivityEvent;
import app.contextaware.ContextReadyListener;

public final class HomeContextListener implements ContextReadyListener {
    public final InjectableActivity host;

    public HomeContextListener(InjectableActivity host) {
        this.host = host;
    }

    @Override
    public final void onContextReady(ActivityEvent it) {
        // The flag is set before injecting, so a second context-ready event does nothing. The host
        // must be a HomeActivity and its component a HomeInjector, or the casts throw.
        if (!this.host.injected) {
            this.host.injected = true;
            ((HomeInjector) this.host.generatedComponent()).injectHomeActivity((HomeActivity) this.host);
        }
    }
}
