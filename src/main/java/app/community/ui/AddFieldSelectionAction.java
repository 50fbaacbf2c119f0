/*
 * Callback that replaces the value of the captured selection holder with f0_2.k applied to its
 * current Set and the captured field's key, then returns q80.w_2.a.
 */
package app.community.ui;

import b7.f0_2;

import com.cymedor.android.community.data.models.CommunityField;

import java.util.Set;

import app.ui7.v1_2;

public final class AddFieldSelectionAction implements f90.a_2 {
    public final CommunityField $field;
    public final v1_2 $selection$delegate;

    public AddFieldSelectionAction(CommunityField field, v1_2 selection) {
        this.$field = field;
        this.$selection$delegate = selection;
    }

    @Override
    public final Object invoke() {
        v1_2 selection = this.$selection$delegate;
        // The holder's value must be a Set; any other type fails this cast.
        selection.setValue(f0_2.k((Set) selection.getValue(), this.$field.getKey()));
        return q80.w_2.a;
    }
}
