/*
 * Runs once the host activity's context is available and injects the host as a
 * BundleCheckoutActivity, setting the host's injected flag first so later calls skip injection.
 */
package com.cymedor.android.features.letter.activities;

public final class ActivityInjectorListener implements h.b_2 {

    public final InjectingActivityBase host;

    public ActivityInjectorListener(InjectingActivityBase host) {
        this.host = host;
    }

    @Override
    public final void a(e.n_2 context) {
        if (!host.injected) {
            host.injected = true;
            ((BundleCheckoutActivityInjector) host.s()).injectBundleCheckoutActivity((BundleCheckoutActivity) host);
        }
    }
}
