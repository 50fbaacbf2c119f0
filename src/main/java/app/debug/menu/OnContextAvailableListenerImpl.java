/*
 * Context-available callback that injects its InjectingActivity by casting the generated component
 * to DebugMenuInjector and the activity to DebugMenuActivity.
 */
package app.debug.menu;

import com.cymedor.android.features.debug.DebugMenuActivity;

import app.ui4.n_2;

import h.OnContextAvailableListener;

public final class OnContextAvailableListenerImpl implements OnContextAvailableListener {
    public final InjectingActivity activity;

    public OnContextAvailableListenerImpl(InjectingActivity injectingActivity) {
        this.activity = injectingActivity;
    }

    // Injects the activity only once, the first time a context is available.
    @Override
    public final void onContextAvailable(n_2 source) {
        InjectingActivity injectingActivity = this.activity;
        if (injectingActivity.injected) {
            return;
        }
        // The flag is set before injecting, so a later or re-entrant callback returns early even
        // if inject throws. The cast below throws ClassCastException for any InjectingActivity
        // that is not a DebugMenuActivity.
        injectingActivity.injected = true;
        ((DebugMenuInjector) injectingActivity.generatedComponent()).inject((DebugMenuActivity) injectingActivity);
    }
}
