/*
 * Injects the activity when its context becomes available, using the object returned by s() and
 * guarded by the activity's injected flag.
 */
package app.verification.injection;

import com.cymedor.android.features.phoneverification.ui.legacy.VerificationNumberActivity;

import app.ui4.n_2;

public final class VerificationActivityInjectionListener implements h.b_2 {
    public final GeneratedComponentActivity activity;

    public VerificationActivityInjectionListener(GeneratedComponentActivity generatedComponentActivity) {
        this.activity = generatedComponentActivity;
    }

    @Override
    public final void a(n_2 context) {
        GeneratedComponentActivity generatedComponentActivity = this.activity;
        if (generatedComponentActivity.injected) {
            return;
        }
        // The flag is set before the injection call, so a failed injection is not retried. The
        // casts need s() to return a VerificationActivityInjector and the activity to be a
        // VerificationNumberActivity.
        generatedComponentActivity.injected = true;
        ((VerificationActivityInjector) generatedComponentActivity.s()).injectActivity((VerificationNumberActivity) generatedComponentActivity);
    }
}
