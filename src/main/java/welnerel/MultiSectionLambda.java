/*
 * Bundles three unrelated two-argument callbacks, and kind picks which one runs. Kind 0 draws the
 * photo-page title and subtitle. Kind 1 builds a result from a class and a list through ew.d_2.
 * Any other kind draws a sample address autocomplete field. The two composer branches share the
 * same r check and fall back to H.
 */
package welnerel;

import app.callbacks.ValueCallbackLambda;

import app.callbacks2.ModeSwitchLambda;

import app.ui8.InputComponents;

import com.cymedor.android.R;

import j0.k2_2;

import java.util.ArrayList;
import java.util.List;

public final class MultiSectionLambda implements f90.p_2 {
    /**
     * Fixed at construction; 0 and 1 select their own cases, and any other value runs the default
     * branch.
     */
    public final int kind;

    public MultiSectionLambda(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                q1.p_2 composer = (q1.p_2) obj;
                int changed = ((Integer) obj2).intValue();
                if (composer.r(changed & 1, (changed & 3) != 2)) {
                    WelneRelSampleSheetKt.TitleAndSubtitle(null, R.string.letter_preview_section_photo_page, R.string.letter_preview_section_photo_page_desc, composer, 0);
                } else {
                    composer.H();
                }
                return q80.w_2.a;
            case 1:
                m90.d_2 clazz = (m90.d_2) obj;
                List list = (List) obj2;
                // The getClass calls throw NullPointerException on a null class or list before any
                // work starts.
                clazz.getClass();
                list.getClass();
                ArrayList serializers = ew.d_2.g(zc0.b_2.a, list, true);
                serializers.getClass();
                // Returns ew.d_2.a's result directly rather than q80.w_2.a, with the original list
                // also wrapped in a new sc0.l_2.
                return ew.d_2.a(clazz, serializers, new sc0.l_2(list));
            default:
                q1.p_2 composer2 = (q1.p_2) obj;
                int changed2 = ((Integer) obj2).intValue();
                if (composer2.r(changed2 & 1, (changed2 & 3) != 2)) {
                    InputComponents inputs = InputComponents.INSTANCE;
                    // remember the callbacks across recompositions
                    Object cachedValueOf = composer2.z();
                    q1.p_2.a_2.a composerEmptyMarker = q1.p_2.a_2.a;
                    if (cachedValueOf == composerEmptyMarker) {
                        cachedValueOf = new ModeSwitchLambda(2);
                        composer2.s(cachedValueOf);
                    }
                    f90.l_2 function1 = (f90.l_2) cachedValueOf;
                    // The second slot follows the same pattern: a new ValueCallbackLambda(1) is
                    // stored via s only when z returns the empty marker.
                    Object cachedValueOf2 = composer2.z();
                    if (cachedValueOf2 == composerEmptyMarker) {
                        cachedValueOf2 = new ValueCallbackLambda(1);
                        composer2.s(cachedValueOf2);
                    }
                    f90.l_2 function12 = (f90.l_2) cachedValueOf2;
                    f2.j_2 topStart = k2_2.f(f2.j_2.a_2.b, 16);
                    // The fixed sample value and label, r80.v_2.a and the modifier from k2_2.f
                    // with 16 reach AutocompleteField together with both cached callbacks.
                    inputs.AutocompleteField("12 Sample Street", function1, "Address Line 1", r80.v_2.a, function12, topStart, false, null, composer2, 100887990, 192);
                } else {
                    composer2.H();
                }
                return q80.w_2.a;
        }
    }
}
