package onboarding.contacts;

import com.cymedor.android.feature_onboarding.rest.model.SystemDeviceContact;

/**
 * Holds one contact, its selected flag, a click callback and a modifier. On each invocation it
 * hands them all to SelectableContactKt.SelectableContactItem with the given composer.
 */
public final class ContactItemContent implements f90.p_2 {
    public final SystemDeviceContact contact;
    public final f2.j_2 modifier;
    public final f90.a_2 onClick;
    public final boolean selected;

    public ContactItemContent(SystemDeviceContact contact, boolean selected, f90.a_2 onClick, f2.j_2 modifier, int i) {
        this.contact = contact;
        this.selected = selected;
        this.onClick = onClick;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The changedArg given to invoke is ignored; the flag passed on is always hm.a_2.f(1).
        SelectableContactKt.SelectableContactItem(this.contact, this.selected, this.onClick, this.modifier, (q1.p_2) composerArg, hm.a_2.f(1));
        return q80.w_2.a;
    }
}
