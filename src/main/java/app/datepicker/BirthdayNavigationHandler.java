/*
 * Single-argument callback with two behaviours picked by variant. Variant 0 reacts to birthday
 * view states by navigating a BirthdayFragment; any other variant applies a stored String and the
 * value 5 to a semantics receiver through f0_2.
 */
package app.datepicker;

import app.util.Unreachable;

import com.cymedor.android.feature_onboarding.ui.about_you.BirthdayFragment;
import com.cymedor.android.feature_onboarding.ui.about_you.BirthdayViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.comparators.f0_2;
import app.comparators.i0_2;

public final class BirthdayNavigationHandler implements Function1 {
    public final int variant;
    public final Object target;

    public BirthdayNavigationHandler(Object obj, int variant) {
        this.variant = variant;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                {
                    BirthdayFragment fragment = (BirthdayFragment) this.target;
                    BirthdayViewModel.ViewState state = (BirthdayViewModel.ViewState) obj;
                    // Success and Failure take the same action to the finish-onboarding screen, so
                    // a failed save still moves on, while Loading does nothing.
                    if (state instanceof BirthdayViewModel.ViewState.Success) {
                        i9.c_2.a(fragment)
                                .d(com.cymedor.android.R.id.action_birthdayFragment_to_finishOnBoardingFragment,
                                null);
                    } else if (state instanceof BirthdayViewModel.ViewState.Failure) {
                        i9.c_2.a(fragment)
                                .d(com.cymedor.android.R.id.action_birthdayFragment_to_finishOnBoardingFragment,
                                null);
                    } else if (!(state instanceof BirthdayViewModel.ViewState.Loading)) {
                        // Any other state type goes to Unreachable.fail, and null is returned only
                        // if that call comes back.
                        Unreachable.fail();
                        return null;
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Here target must be a String and obj an i0_2, or the casts throw.
                    String description = (String) this.target;
                    i0_2 semantics = (i0_2) obj;
                    f0_2.c(description, semantics);
                    f0_2.g(semantics, 5);
                    return Unit.INSTANCE;
                }
        }
    }
}
