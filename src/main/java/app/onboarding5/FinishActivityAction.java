/*
 * No-argument callback that finishes the stored OnBoardingActivity and returns q80.w_2.a;
 * NewContactHandler builds one as the second argument to HomeScreen.
 */
package app.onboarding5;

import com.cymedor.android.feature_onboarding.ui.main.OnBoardingActivity;

import q80.w_2;

public final class FinishActivityAction implements f90.a_2 {
    public final OnBoardingActivity receiver;

    public FinishActivityAction(OnBoardingActivity receiver) {
        this.receiver = receiver;
    }

    @Override
    public final Object invoke() {
        this.receiver.finish();
        return w_2.a;
    }
}
