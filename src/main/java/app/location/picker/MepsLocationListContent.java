/*
 * Reads the fragment's location list, fetching flag and onboarding view model, then calls
 * SelectMepsLocationScreen with two callbacks kept in the composer. Each callback is built and
 * stored through composer.s only when composer.B(fragment) is true or composer.z returns the empty
 * marker q1.p_2.a_2.a. Otherwise the stored instance is passed again.
 */
package app.location.picker;

import androidx.lifecycle.z_2;

import com.cymedor.android.feature_onboarding.ui.main.viewmodel.OnBoardingViewModel;
import com.cymedor.android.feature_onboarding.ui.select_meps_location.SelectMepsLocationFragment;
import com.cymedor.android.feature_onboarding.ui.select_meps_location.SelectMepsLocationFragment.LocationSelectHandler;
import com.cymedor.android.features.letter.activities.CheckoutSwitchLambda;

import f90.Function0;
import f90.Function1;
import f90.Function2;

import java.util.List;

import q80.Unit;

public final class MepsLocationListContent implements Function2 {
    public final SelectMepsLocationFragment fragment;

    public MepsLocationListContent(final SelectMepsLocationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final SelectMepsLocationFragment fragment = this.fragment;
        final z_2 viewModelLazy = fragment.onBoardingViewModelState;
        final q1.p_2 composer = (q1.p_2) o;
        final int changedFlags = (Integer) o2;
        if (composer.r(changedFlags & 1, (changedFlags & 3) != 2)) {
            // Both values are read with getValue on every run, so the screen gets the current list
            // and fetch flag each time.
            final List value = (List) fragment.mepsLocations.getValue();
            final boolean booleanValue = (Boolean) fragment.isFetching.getValue();
            final boolean changed = composer.B(fragment);
            Object f = composer.z();
            final Object empty = q1.p_2.a_2.a;
            if (changed || f == empty) {
                // The handler refers to the fragment's onLocationClicked method by name and by its
                // MepsLocation signature, and becomes the Function1 click argument.
                final LocationSelectHandler handler = new LocationSelectHandler(1, fragment, SelectMepsLocationFragment.class, "onLocationClicked", "onLocationClicked(Lcom/cymedor/android/common/user/network/model/MepsLocation;)V", 0);
                composer.s(handler);
                f = handler;
            }
            final Function1 onLocationClick = (Function1) f;
            final boolean changed2 = composer.B(fragment);
            Object f2 = composer.z();
            if (changed2 || f2 == empty) {
                // CheckoutSwitchLambda, built with the fragment and 4, becomes the Function0
                // argument of the screen.
                f2 = new CheckoutSwitchLambda(fragment, 4);
                composer.s(f2);
            }
            // The current step is total steps minus one, capped at 7. With 5 steps it is 4, with
            // 10 it is 7, and with 0 it is -1. The view model is fetched twice through the lazy
            // holder.
            LocationPickerKt.SelectMepsLocationScreen(value, booleanValue, onLocationClick, (Function0) f2, Math.min(7, ((OnBoardingViewModel) viewModelLazy.getValue()).getTotalProgressSteps() - 1), ((OnBoardingViewModel) viewModelLazy.getValue()).getTotalProgressSteps(), composer, 0, 0);
        }
        else {
            composer.H();
        }
        return Unit.INSTANCE;
    }
}
