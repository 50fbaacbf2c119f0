/*
 * Composable content for the birthday screen that builds three fragment-bound callbacks, caches
 * them in the composer and passes them to DatePickerField, along with progress values from the
 * onboarding view model. The first callback saves a picked date through the birthday view model.
 * The second is a reference to the fragment's navigateToFinish, and the third is a FragmentAction
 * of variant 1.
 */
package app.datepicker;

import androidx.lifecycle.z_2;

import app.onboarding.FragmentAction;

import com.cymedor.android.feature_onboarding.ui.about_you.BirthdayFragment;
import com.cymedor.android.feature_onboarding.ui.main.viewmodel.OnBoardingViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BirthdayScreenContent implements Function2 {
    public final BirthdayFragment fragment;

    public BirthdayScreenContent(BirthdayFragment birthdayFragment) {
        this.fragment = birthdayFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        BirthdayFragment fragment = this.fragment;
        z_2 onBoardingViewModel = fragment.onBoardingViewModel$delegate;
        q1.p_2 composer = (q1.p_2) obj;
        int changed = (Integer) obj2;
        if (composer.r(changed & 1, (changed & 3) != 2)) {
            boolean dateChanged = composer.B(fragment);
            Object rememberedDate = composer.z();
            Object empty = q1.p_2.a_2.a;
            // Each callback is rebuilt only when B reports that the fragment changed or the slot
            // holds the empty marker, so recompositions keep handing on the same instances. The
            // three blocks read slots in a fixed order.
            if (dateChanged || rememberedDate == empty) {
                rememberedDate = new NavigationEventHandler(fragment, 0);
                composer.s(rememberedDate);
            }
            Function1 onDateSelected = (Function1) rememberedDate;
            boolean finishChanged = composer.B(fragment);
            Object rememberedFinish = composer.z();
            if (finishChanged || rememberedFinish == empty) {
                BirthdayFragment.NavigateToFinishReference reference = new BirthdayFragment.NavigateToFinishReference(0,
                        fragment, BirthdayFragment.class, "navigateToFinish", "navigateToFinish()V", 0);
                composer.s(reference);
                rememberedFinish = reference;
            }
            Function0 navigateToFinish = (Function0) rememberedFinish;
            boolean actionChanged = composer.B(fragment);
            Object rememberedAction = composer.z();
            if (actionChanged || rememberedAction == empty) {
                rememberedAction = new FragmentAction(fragment, 1);
                composer.s(rememberedAction);
            }
            // Progress places this screen at the total minus 2, so with 6 total steps it shows
            // step 4 of 6. The picker flag is false and no initial date is given.
            DatePickerScreensKt.DatePickerField(onDateSelected, navigateToFinish, (Function0) rememberedAction,
                    ((OnBoardingViewModel) onBoardingViewModel.getValue()).getTotalProgressSteps() - 2,
                    ((OnBoardingViewModel) onBoardingViewModel.getValue()).getTotalProgressSteps(), false, null,
                    composer, 0, 96);
        } else {
            composer.H();
        }
        return Unit.INSTANCE;
    }
}
