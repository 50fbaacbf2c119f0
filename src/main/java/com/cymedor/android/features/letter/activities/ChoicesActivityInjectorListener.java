/*
 * Runs once the host activity's context is available and injects the host as a
 * BundleChoicesActivity, setting the host's injected flag before injecting so any later call does
 * nothing.
 */
package com.cymedor.android.features.letter.activities;

public final class ChoicesActivityInjectorListener implements h.b_2 {

    public final InjectingChoicesActivityBase host;

    public ChoicesActivityInjectorListener(InjectingChoicesActivityBase host) {
        this.host = host;
    }

    @Override
    public final void a(e.n_2 context) {
        if (!host.injected) {
            host.injected = true;
            ((BundleChoicesActivityInjector) host.s()).injectBundleChoicesActivity((BundleChoicesActivity) host);
        }
    }
}
