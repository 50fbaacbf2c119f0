/*
 * Declares the single call that receives a VerificationNumberActivity for injection.
 */
package app.verification.injection;

import com.cymedor.android.features.phoneverification.ui.legacy.VerificationNumberActivity;

public interface VerificationActivityInjector {
    void injectActivity(VerificationNumberActivity activity);
}
