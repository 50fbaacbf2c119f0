/*
 * Composable body with two behaviours chosen by switching_field. Selector 0 takes a
 * ChildPersonasFragment and renders one of two screens, picked by the fragment's isBranchVisible
 * state: BranchSelectionScreen or ChildPersonaSelectionScreen. Both screens are fed from the
 * fragment's selectedPersonas and the onboarding view model's step count. Every callback object
 * handed down is kept in the composer's slot. It is rebuilt only when B(fragment) returns true or
 * the slot holds the empty sentinel. Any other selector treats the captured object as a cancel
 * callback and passes it, with SelectionDialogLambdas.buttonContent, to m1.h1_2.c.
 */
package app.onboarding;

import com.cymedor.android.feature_onboarding.feature.childpersonas.ChildPersonasFragment;
import com.cymedor.android.feature_onboarding.ui.main.viewmodel.OnBoardingViewModel;

import app.editprofile.compose.SelectionDialogLambdas;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import q1.p_2$a_2$a;
import app.ui7.x3_2;

public final /* synthetic */ class ChildPersonasComposable implements Function2 {
    public final /* synthetic */ Object onBackRequested;
    public final /* synthetic */ int switching_field;

    public /* synthetic */ ChildPersonasComposable(Object obj, int i) {
        this.switching_field = i;
        this.onBackRequested = obj;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.switching_field) {
            case 0:
                ChildPersonasFragment fragment = (ChildPersonasFragment) this.onBackRequested;
                x3_2 selectedPersonas = fragment.selectedPersonas;
                androidx.lifecycle.z_2 onBoardingViewModel = fragment.onBoardingViewModel;
                q1.p_2 composer = (q1.p_2) obj;
                int intValue = (Integer) obj2;
                if (composer.r(intValue & 1, (intValue & 3) != 2)) {
                    // The step is the number of earlier persona levels plus 3, capped at one below
                    // the total. With 2 previous personas and 8 total steps it is min(5, 7) = 5.
                    // With 6 previous personas it is min(9, 7) = 7. A total of 0 would yield -1.
                    int currentStep = Math.min(fragment.previousPersonas.size() + 3,
                            ((OnBoardingViewModel) onBoardingViewModel.getValue()).getTotalProgressSteps() - 1);
                    int totalProgressSteps = ((OnBoardingViewModel) onBoardingViewModel.getValue()).getTotalProgressSteps();
                    boolean branchVisible = (Boolean) fragment.isBranchVisible.getValue();
                    p_2$a_2$a empty = q1.p_2.a_2.a;
                    if (branchVisible) {
                        composer.O(197232432);
                        List value = (List) selectedPersonas.getValue();
                        boolean B = composer.B(fragment);
                        Object z = composer.z();
                        // The click handler is reused from the slot unless the fragment reference
                        // check reports a change or nothing is stored yet. In either of those
                        // cases a new handler bound to the fragment replaces it.
                        if (B || z == empty) {
                            // The handler is bound to the fragment's onChildPersonaClick(Persona).
                            // Selecting a persona therefore goes back into the fragment rather
                            // than being handled here.
                            z = new ChildPersonasFragment.PersonaSelectedHandler(1, fragment, ChildPersonasFragment.class, "onChildPersonaClick", "onChildPersonaClick(Lcom/cymedor/android/common/login/model/Persona;)V", 0);
                            composer.s(z);
                        }
                        Function1 function1 = (Function1) ((m90.g_2) z);
                        boolean B2 = composer.B(fragment);
                        Object z2 = composer.z();
                        if (B2 || z2 == empty) {
                            // The back action is ChildPersonasDismissAction with selector 0, which
                            // calls j() on the object i9.c_2.a returns for this fragment.
                            z2 = new ChildPersonasDismissAction(fragment, 0);
                            composer.s(z2);
                        }
                        // The personas shown here are the same list the non-branch screen
                        // receives. Only the screen type differs.
                        BranchSelectionScreenKt.BranchSelectionScreen(value, function1, (Function0) z2, currentStep, totalProgressSteps, false, composer, 0);
                        composer.I();
                    } else {
                        composer.O(197518128);
                        // Title, subtitle and icon resource are read from the fragment's own state
                        // holders on each pass. The icon value is passed as a possibly null
                        // Integer.
                        String value2 = (String) fragment.title.getValue();
                        String subtitle = (String) fragment.subtitle.getValue();
                        List value3 = (List) selectedPersonas.getValue();
                        boolean B3 = composer.B(fragment);
                        Object z3 = composer.z();
                        if (B3 || z3 == empty) {
                            // The click goes to the same onChildPersonaClick target as in the
                            // branch case, but through PersonaChosenHandler. The back action is
                            // NavigateBackAction rather than the dismiss action.
                            z3 = new ChildPersonasFragment.PersonaChosenHandler(1, fragment, ChildPersonasFragment.class, "onChildPersonaClick", "onChildPersonaClick(Lcom/cymedor/android/common/login/model/Persona;)V", 0);
                            composer.s(z3);
                        }
                        Function1 function12 = (Function1) ((m90.g_2) z3);
                        boolean B4 = composer.B(fragment);
                        Object z4 = composer.z();
                        if (B4 || z4 == empty) {
                            z4 = new NavigateBackAction(fragment);
                            composer.s(z4);
                        }
                        ChildPersonaSelectionScreenKt.ChildPersonaSelectionScreen(value2, subtitle, value3, function12, (Function0) z4, (Integer) fragment.iconRes.getValue(), currentStep, totalProgressSteps, false, composer, 0);
                        composer.I();
                    }
                } else {
                    composer.H();
                }
                return Unit.INSTANCE;
            default:
                // The default selector reuses the captured object as a Function0. A captured
                // object of any other type fails the cast here.
                Function0 onCancellationRequested = (Function0) this.onBackRequested;
                q1.p_2 composer2 = (q1.p_2) obj;
                int intValue2 = (Integer) obj2;
                if (composer2.r(intValue2 & 1, (intValue2 & 3) != 2)) {
                    m1.h1_2.c(onCancellationRequested, null, false, null, null, null, SelectionDialogLambdas.buttonContent, composer2, 805306368, 510);
                } else {
                    composer2.H();
                }
                return Unit.INSTANCE;
        }
    }
}
