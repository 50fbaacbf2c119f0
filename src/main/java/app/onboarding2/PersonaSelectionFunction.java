/*
 * Holds two single-argument functions selected by kind. Kind 0 passes a persona string to the
 * fragment's view model through setAllPersonas. Any other kind applies the wrapped function to a
 * kp.p_2 input and turns the Firestore Value it yields into a g0_2 result.
 */
package app.onboarding2;

import com.google.firestore.v1.Value;
import com.cymedor.android.feature_onboarding.feature.rootpersonas.OnBoardingSelectionFragment;
import com.cymedor.android.feature_onboarding.feature.rootpersonas.OnBoardingSelectionViewModel;

import np.g0_2;
import np.h0_2;
import np.j0_2;

import q80.w_2;

public final class PersonaSelectionFunction implements f90.l_2 {
    public final int kind;
    public final Object source;

    public PersonaSelectionFunction(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Object source = this.source;
        switch (kind) {
            case 0:
                OnBoardingSelectionFragment onBoardingSelectionFragment = (OnBoardingSelectionFragment) source;
                String personas = (String) obj;
                // Throws NullPointerException on a null string before the view model is touched.
                personas.getClass();
                ((OnBoardingSelectionViewModel) onBoardingSelectionFragment.onBoardingSelectionViewModelLazy.getValue()).setAllPersonas(personas);
                return w_2.a;
            default:
                kp.p_2 input = (kp.p_2) obj;
                Value value = ((g0_2) ((f90.l_2) source).invoke(input)).a();
                // A missing Value maps to h0_2.d, a different result from a Value that holds the
                // null kind.
                if (value == null) {
                    return h0_2.d;
                }
                j0_2 companion = g0_2.a;
                // The flag is true for any Value whose kind is not nullValue: a string or integer
                // Value gives true, a nullValue gives false.
                return g0_2.a_2.a(!value.hasNullValue());
        }
    }
}
