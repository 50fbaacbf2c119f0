/*
 * Top-level screen content. On each run it reads the onboarding state, step counter and join flag,
 * remembers a continue action tied to the fragment, and forwards them all to
 * FinishScreenInfoPager. The first name becomes the pager's title argument, and squadJoinMessage
 * becomes its squad string.
 */
package app.onboarding.finish;

import com.cymedor.android.feature_onboarding.ui.finish_onboarding.FinishOnBoardingFragment;
import com.cymedor.android.feature_onboarding.ui.finish_onboarding.FinishScreenValueProps;
import com.cymedor.android.feature_onboarding.ui.main.viewmodel.OnBoardingViewModel;

import f90.Function0;
import f90.Function2;
import app.ui7.Composer;
import app.ui7.j4_2;
import app.ui7.t1_2;
import app.ui7.v1_2;
import q80.Unit;

public final class FinishScreenLambda implements Function2 {
    public final t1_2 $stepCountState$delegate;
    public final v1_2 isJoinedState$delegate;
    public final FinishOnBoardingFragment $fragment;
    public final v1_2 $uiState;

    public FinishScreenLambda(t1_2 stepCountState, v1_2 isJoinedState, FinishOnBoardingFragment finishOnBoardingFragment, v1_2 uiState) {
        this.$stepCountState$delegate = stepCountState;
        this.isJoinedState$delegate = isJoinedState;
        this.$fragment = finishOnBoardingFragment;
        this.$uiState = uiState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composerR = (Composer) obj;
        int changed = (Integer) obj2;
        if (composerR.r(changed & 1, (changed & 3) != 2)) {
            j4_2 uiState = this.$uiState;
            // uiState.getValue() is called three times, once per field, rather than once into a
            // local.
            String firstName = ((OnBoardingViewModel.OnboardingState) uiState.getValue()).firstName;
            FinishScreenValueProps finishScreenValueProps = ((OnBoardingViewModel.OnboardingState) uiState.getValue()).valueProps;
            String squadJoinMessage = ((OnBoardingViewModel.OnboardingState) uiState.getValue()).squadJoinMessage;
            // stepCount and isJoined are plain values read now, so the pager receives snapshots
            // rather than the state holders.
            int stepCount = this.$stepCountState$delegate.getIntValue();
            j4_2 isJoinedState = this.isJoinedState$delegate;
            boolean isJoined = (Boolean) isJoinedState.getValue();
            FinishOnBoardingFragment finishOnBoardingFragment = this.$fragment;
            // B is asked about the fragment; a true result forces a new action even when one is
            // already stored.
            boolean zB = composerR.B(finishOnBoardingFragment);
            Object objZ = composerR.z();
            // Remembers the continue action until the fragment instance changes.
            if (zB || objZ == Composer.a_2.a) {
                // The action receives the isJoinedState holder itself, not the isJoined boolean
                // read above, together with the fragment; 0 is passed as its first argument.
                objZ = new FinishOnboardingAction(0, isJoinedState, finishOnBoardingFragment);
                composerR.s(objZ);
            }
            // Both flags words are 0 here, unlike FinishScreenBodyLambda, which forces bit 0 on.
            FinishScreenComposables.FinishScreenInfoPager(firstName, finishScreenValueProps, squadJoinMessage, stepCount, isJoined, (Function0) objZ, composerR, 0, 0);
        } else {
            composerR.H();
        }
        return Unit.INSTANCE;
    }
}
