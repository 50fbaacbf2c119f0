/*
 * Two-argument callback that ignores its integer argument and returns the id of the
 * SystemDeviceContact given second.
 */
package onboarding.contacts;

import com.cymedor.android.feature_onboarding.rest.model.SystemDeviceContact;

public final class ContactIdSelector implements f90.p_2 {
    @Override
    public final Object invoke(Object a, Object b) {
        ((Integer) a).intValue();
        SystemDeviceContact contact = (SystemDeviceContact) b;
        contact.getClass();
        return contact.getId();
    }
}
