/*
 * Reports a chosen relationship, then hides the dialog by setting dialogVisible to false.
 */
package onboarding.contacts;

import com.cymedor.android.feature_onboarding.ui.invite_supporters.adapter.DeviceContactsRelationshipAdapter$Relationship;

import app.ui7.v1_2;

public final class DismissRelationshipAction implements f90.a_2 {
    public final v1_2 dialogVisible;
    public final f90.l_2 onSelect;
    public final DeviceContactsRelationshipAdapter$Relationship relationship;

    public DismissRelationshipAction(f90.l_2 onSelect, DeviceContactsRelationshipAdapter$Relationship relationship, v1_2 dialogVisible) {
        this.onSelect = onSelect;
        this.relationship = relationship;
        this.dialogVisible = dialogVisible;
    }

    @Override
    public final Object invoke() {
        // onSelect runs first, so if it throws, the dialog flag is left as it was. Each instance
        // is tied to one relationship, because RelationshipOptionsContent builds one per option.
        this.onSelect.invoke(this.relationship);
        Boolean value = Boolean.FALSE;
        this.dialogVisible.setValue(value);
        return q80.w_2.a;
    }
}
