/*
 * Declares the single inject call that the base fragment makes after casting its component to this
 * type.
 */
package app.onboarding.finish;

import com.cymedor.android.feature_onboarding.ui.finish_onboarding.FinishOnBoardingFragment;

public interface FinishOnBoardingInjector {
    void inject(FinishOnBoardingFragment finish_onboarding);
}
