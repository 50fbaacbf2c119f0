/*
 * Bundles a contact, its relationship, a selection callback and a modifier. On each invocation it
 * passes them to ContactListKt.ContactItem with the composer. It holds no state beyond these
 * fields.
 */
package onboarding.contacts;

import com.cymedor.android.feature_onboarding.rest.model.SystemDeviceContact;
import com.cymedor.android.feature_onboarding.ui.invite_supporters.adapter.DeviceContactsRelationshipAdapter$Relationship;

public final class DeviceContactItem implements f90.p_2 {
    public final SystemDeviceContact contact;
    public final f2.j_2 modifier;
    public final f90.l_2 onSelect;
    public final DeviceContactsRelationshipAdapter$Relationship relationship;

    public DeviceContactItem(SystemDeviceContact contact, DeviceContactsRelationshipAdapter$Relationship relationship, f90.l_2 onSelect, f2.j_2 modifier, int i) {
        this.contact = contact;
        this.relationship = relationship;
        this.onSelect = onSelect;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The changedArg is ignored; the flag passed is always hm.a_2.f(1).
        ContactListKt.ContactItem(this.contact, this.relationship, this.onSelect, this.modifier, (q1.p_2) composerArg, hm.a_2.f(1));
        return q80.w_2.a;
    }
}
