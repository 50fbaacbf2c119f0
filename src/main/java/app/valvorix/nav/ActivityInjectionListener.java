package app.valvorix.nav;

import app.ui4.ActivityEvent;

import com.cymedor.android.valvorix.ui.ValvoRixActivity;

import contextaware.ContextReadyListener;

/**
 * Runs member injection for the activity when its context becomes available.
 */
public final class ActivityInjectionListener implements ContextReadyListener {
    public final GeneratedComponentActivity activity;

    public ActivityInjectionListener(GeneratedComponentActivity generatedComponentActivity) {
        this.activity = generatedComponentActivity;
    }

    @Override
    public final void onContextReady(ActivityEvent activityEvent) {
        GeneratedComponentActivity generatedComponentActivity = this.activity;
        // Injects only once per activity instance.
        if (!generatedComponentActivity.injected) {
            // The flag is set before injecting, and the casts require a ValvoRixActivity whose
            // component implements ActivityInjector.
            generatedComponentActivity.injected = true;
            ((ActivityInjector) generatedComponentActivity.generatedComponent()).injectActivity((ValvoRixActivity) generatedComponentActivity);
        }
    }
}
