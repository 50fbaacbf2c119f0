/*
 * Context-available listener that injects its activity at most once, casting s() to
 * PermissionRequestInjector and the activity to PermissionRequestActivity.
 */
package app.injection;

import com.cymedor.android.features.base.PermissionRequestActivity;

import app.ui4.n_2;

public final class PermissionInjectListener implements h.b_2 {
    public final PermissionRequestBaseActivity activity;

    public PermissionInjectListener(PermissionRequestBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(n_2 event) {
        PermissionRequestBaseActivity activityEvent = this.activity;
        if (activityEvent.injected) return;
        // The flag is set before injecting, so a failed injection is not retried on a later event.
        activityEvent.injected = true;
        ((PermissionRequestInjector) activityEvent.s()).injectPermissionRequest((PermissionRequestActivity) activityEvent);
    }
}
