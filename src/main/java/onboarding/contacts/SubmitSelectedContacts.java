/*
 * Collects the contacts whose ids are in the current selection and passes them, in list order, to
 * onSubmit.
 */
package onboarding.contacts;

import com.cymedor.android.feature_onboarding.rest.model.SystemDeviceContact;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import app.ui7.v1_2;

public final class SubmitSelectedContacts implements f90.a_2 {
    public final List contacts;
    public final f90.l_2 onSubmit;
    public final v1_2 selectedIds;

    public SubmitSelectedContacts(f90.l_2 onSubmit, List contacts, v1_2 selectedIds) {
        this.contacts = contacts;
        this.onSubmit = onSubmit;
        this.selectedIds = selectedIds;
    }

    @Override
    public final Object invoke() {
        Iterable iterable = (Iterable) this.contacts;
        ArrayList arrayList = new ArrayList();
        for (Object contact : iterable) {
            // Example: contacts A (id 1), B (id 2) and C (id 3) with selection {3, 1} give [A, C].
            // An empty list or no matches gives onSubmit an empty list, and duplicates in contacts
            // are kept.
            if (((Set) this.selectedIds.getValue()).contains(((SystemDeviceContact) contact).getId())) {
                arrayList.add(contact);
            }
        }
        this.onSubmit.invoke(arrayList);
        return q80.w_2.a;
    }
}
