/*
 * Serves two screens from one class, choosing the body by kind. Kind 0 wraps the account deletion
 * navigation host in the app theme. Any other kind builds the finish-onboarding content: it
 * derives a total step count from the view model's onboarding state and keeps two remembered
 * states across passes. The captured object must match the kind, an account delete activity for 0
 * and a finish onboarding fragment otherwise, or the cast fails.
 */
package app.accountdeletion;

import com.cymedor.android.feature_onboarding.ui.finish_onboarding.FinishOnBoardingFragment;
import com.cymedor.android.feature_onboarding.ui.main.viewmodel.OnBoardingViewModel;
import com.cymedor.android.features.accountdeletion.AccountDeleteActivity;

import app.onboarding.finish.FinishScreenLambda;

import app.ui7.c2_2;
import app.ui7.t1_2;
import app.ui7.v1_2;
import app.ui7.w0_2;

public final class ContentLambda implements f90.p_2 {
    public final int kind;
    public final Object captured;

    public ContentLambda(Object obj, int kind) {
        this.kind = kind;
        this.captured = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                AccountDeleteActivity activity = (AccountDeleteActivity) this.captured;
                q1.p_2 composer = (q1.p_2) obj;
                int changed = ((Integer) obj2).intValue();
                int defaultMode = AccountDeleteActivity.defaultMode;
                int $changed = changed & 1;
                if (composer.r($changed, (changed & 3) != 2)) {
                    // The themed content is NavHostLambda of kind 0 holding the same activity, so
                    // the host is built from the activity captured here.
                    androidx.appcompat.widget.AppThemeKt.AppTheme(false, y1.i_2.c(1731734329, new NavHostLambda(activity, 0), composer), composer, 48);
                } else {
                    composer.H();
                }
                return q80.w_2.a;
            default:
                FinishOnBoardingFragment fragment = (FinishOnBoardingFragment) this.captured;
                q1.p_2 composer2 = (q1.p_2) obj;
                int changed2 = ((Integer) obj2).intValue();
                int $changed2 = changed2 & 1;
                if (composer2.r($changed2, (changed2 & 3) != 2)) {
                    OnBoardingViewModel viewModel = (OnBoardingViewModel) fragment.viewModel.getValue();
                    v1_2 onboardingState = cf.h_2.b(viewModel.getOnboardingState(), composer2, 0);
                    // The total is the number of value-prop infos plus 2; with three infos it is
                    // 5.
                    Integer totalSteps = Integer.valueOf(((OnBoardingViewModel.OnboardingState) onboardingState.getValue()).valueProps.getInfos().size() + 2);
                    Object remembered = composer2.z();
                    // The progress state is created with -1 only when the slot returns the empty
                    // marker; after that, the stored instance is reused.
                    if (remembered == q1.p_2.a_2.a) {
                        c2_2 mutableIntStateOf = new c2_2(-1);
                        composer2.s(mutableIntStateOf);
                        remembered = mutableIntStateOf;
                    }
                    t1_2 progress = (t1_2) remembered;
                    // The effect block is rebuilt when the step count changes or on the first
                    // pass, so a new total gets a block that holds that total.
                    boolean stepsChanged = composer2.e(totalSteps.intValue());
                    Object remembered2 = composer2.z();
                    if (stepsChanged || remembered2 == q1.p_2.a_2.a) {
                        FinishOnBoardingFragment.EffectLambda block = new FinishOnBoardingFragment.EffectLambda(progress, totalSteps.intValue(), null);
                        composer2.s(block);
                        remembered2 = block;
                    }
                    w0_2.d((f90.p_2) remembered2, totalSteps, composer2);
                    Object remembered3 = composer2.z();
                    if (remembered3 == q1.p_2.a_2.a) {
                        // The joined flag starts false and, like progress, is created only when
                        // the slot is empty.
                        Object joinedState = cf.h_2.i(Boolean.FALSE);
                        composer2.s(joinedState);
                        remembered3 = joinedState;
                    }
                    v1_2 joined = (v1_2) remembered3;
                    // Progress, the joined flag, the fragment and the observed onboarding state
                    // are the inputs handed to FinishScreenLambda.
                    androidx.appcompat.widget.AppThemeKt.AppTheme(false, y1.i_2.c(-1801160582, new FinishScreenLambda(progress, joined, fragment, onboardingState), composer2), composer2, 48);
                } else {
                    composer2.H();
                }
                return q80.w_2.a;
        }
    }
}
