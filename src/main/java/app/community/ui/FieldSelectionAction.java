/*
 * Callback whose action is picked by the kind fixed at construction: kind 0 toggles a field key in
 * a selection holder, and any other kind calls confirmManualAddress on a RecipientViewModel. The
 * field and target slots are typed Object and cast according to the kind, so a wrong pairing fails
 * with ClassCastException only when invoke runs.
 */
package app.community.ui;

import b7.f0_2;

import com.cymedor.android.community.data.models.CommunityField;
import com.cymedor.android.feature_onboarding.ui.newrecipient.viewmodels.RecipientViewModel;

import java.util.Set;

import app.ui7.v1_2;

public final class FieldSelectionAction implements f90.a_2 {
    public final int $kind;
    public final Object $field;
    public final Object $target;

    public FieldSelectionAction(int kind, Object field, Object target) {
        this.$kind = kind;
        this.$field = field;
        this.$target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.$kind) {
            case 0:
                {
                    // Toggles the field's key in the selection set
                    CommunityField field = (CommunityField) this.$field;
                    v1_2 selection = (v1_2) this.$target;
                    // For a selection of {a}, key a takes f0_2.g and key b takes f0_2.k.
                    selection.setValue(((Set) selection.getValue()).contains(field.getKey()) ? f0_2.g((Set) selection.getValue(), field.getKey())
                            : f0_2.k((Set) selection.getValue(), field.getKey()));
                    return q80.w_2.a;
                }
            default:
                {
                    RecipientViewModel viewModel = (RecipientViewModel) this.$field;
                    f90.l_2 onSuccess = (f90.l_2) this.$target;
                    // The success callback reaches confirmManualAddress wrapped in b7.e_2 with 5.
                    viewModel.confirmManualAddress(new b7.e_2(onSuccess, 5));
                    return q80.w_2.a;
                }
        }
    }
}
