/*
 * One mapper type does two jobs, chosen by variant: variant 0 maps a SystemDeviceContact to its
 * id, and any other variant halves an Integer.
 */
package onboarding.contacts;

import com.cymedor.android.feature_onboarding.rest.model.SystemDeviceContact;

public final class ContactKeyMapper implements f90.l_2 {
    // Selects which mapping this instance performs
    public final int variant;

    public ContactKeyMapper(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                SystemDeviceContact contact = (SystemDeviceContact) obj;
                return contact.getId();
            default:
                // Integer division truncates toward zero, so 7 gives 3 and -7 gives -3.
                return Integer.valueOf(((Integer) obj).intValue() / 2);
        }
    }
}
