/*
 * Builds the ship-date screen for a RecruitShipDateFragment. It reads the fragment's isLoading
 * state, remembers three callbacks bound to the fragment, and passes them with progress numbers
 * from the onboarding view model to RecruitShipDateScreen. Each callback is rebuilt when B returns
 * true for the fragment or its slot still holds the empty value, so a new fragment instance gets
 * new handlers.
 */
package app.onboarding6;

import androidx.lifecycle.z_2;

import com.cymedor.android.feature_onboarding.ui.main.viewmodel.OnBoardingViewModel;
import com.cymedor.android.feature_onboarding.ui.recruit_ship_date.DateSelectedHandler;
import com.cymedor.android.feature_onboarding.ui.recruit_ship_date.EndDateHandler;
import com.cymedor.android.feature_onboarding.ui.recruit_ship_date.RecruitShipDateFragment;
import com.cymedor.android.features.letter.activities.ActivityDependencyProvider;

import f90.p_2;

import q80.w_2;

public final class ShipDateScreenBody implements p_2 {
    public final RecruitShipDateFragment $fragment;

    public ShipDateScreenBody(RecruitShipDateFragment recruitShipDateFragment) {
        this.$fragment = recruitShipDateFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RecruitShipDateFragment fragment = this.$fragment;
        z_2 onBoardingViewModel$delegate = fragment.onBoardingViewModelLazy;
        q1.p_2 composer = (q1.p_2) obj;
        int changed = (Integer) obj2;
        if (composer.r(changed & 1, (changed & 3) != 2)) {
            // isLoading must hold a Boolean; a null value fails the unboxing with an exception.
            boolean isDateKnown = (Boolean) fragment.isLoading.getValue();
            boolean zChanged = composer.B(fragment);
            Object objRememberedValue = composer.z();
            Object empty = q1.p_2.a_2.a;
            if (zChanged || objRememberedValue == empty) {
                // Bound to the fragment's onShippingDateSelected, whose descriptor (J)V means one
                // long argument and no result.
                objRememberedValue = new DateSelectedHandler(1, fragment, RecruitShipDateFragment.class, "onShippingDateSelected", "onShippingDateSelected(J)V", 0);
                composer.s(objRememberedValue);
            }
            f90.l_2 function1 = (f90.l_2) objRememberedValue;
            boolean zChanged2 = composer.B(fragment);
            Object objRememberedValue2 = composer.z();
            if (zChanged2 || objRememberedValue2 == empty) {
                // Bound to onSkipShippingDate, which takes no arguments; it becomes the onSkip
                // argument of RecruitShipDateScreen.
                objRememberedValue2 = new EndDateHandler(0, fragment, RecruitShipDateFragment.class, "onSkipShippingDate", "onSkipShippingDate()V", 0);
                composer.s(objRememberedValue2);
            }
            f90.a_2 function0 = (f90.a_2) objRememberedValue2;
            boolean zChanged3 = composer.B(fragment);
            Object objRememberedValue3 = composer.z();
            if (zChanged3 || objRememberedValue3 == empty) {
                objRememberedValue3 = new ActivityDependencyProvider(fragment, 4);
                composer.s(objRememberedValue3);
            }
            // The progress step is the total minus one, capped at 8: a total of 12 gives 8, 6
            // gives 5 and 0 gives -1. The ActivityDependencyProvider becomes onContinue, and
            // isSkipVisible is passed as false.
            RecruitShipDateScreenKt.RecruitShipDateScreen(isDateKnown, function1, function0, (f90.a_2) objRememberedValue3, Math.min(8, ((OnBoardingViewModel) onBoardingViewModel$delegate.getValue()).getTotalProgressSteps() - 1), ((OnBoardingViewModel) onBoardingViewModel$delegate.getValue()).getTotalProgressSteps(), false, composer, 0, 64);
        } else {
            composer.H();
        }
        return w_2.a;
    }
}
