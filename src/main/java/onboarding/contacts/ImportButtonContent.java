/*
 * Produces the import button shown inside a button row. The label is the
 * select_contacts_import_button string filled with contactCount, and the button gets weight 1 and
 * the value 48 from b_2.e. Its click handler is a SubmitSelectedContacts built over the contacts,
 * the relationships state and onImport.
 */
package onboarding.contacts;

import java.util.List;

import app.ui7.v1_2;

import app.ui8.ButtonComponents;

public final class ImportButtonContent implements f90.q_2 {
    public final int contactCount;
    public final List contacts;
    public final v1_2 selectedRelationships;
    public final f90.l_2 onImport;

    public ImportButtonContent(int contactCount, List contacts, v1_2 selectedRelationships, f90.l_2 onImport) {
        this.contactCount = contactCount;
        this.contacts = contacts;
        this.selectedRelationships = selectedRelationships;
        this.onImport = onImport;
    }

    @Override
    public final Object invoke(Object buttonScope, Object composerObj, Object changedObj) {
        a0.t0_2 buttonScope2 = (a0.t0_2) buttonScope;
        q1.p_2 composer = (q1.p_2) composerObj;
        ((Integer) changedObj).getClass();
        buttonScope2.getClass();
        String buttonText = l3.e_2.e(com.cymedor.android.R.string.select_contacts_import_button, new Object[]{this.contactCount}, composer);
        f2.j_2 weight = androidx.compose.foundation.layout.b_2.d(f2.j_2.a_2.b, 1.0f);
        f2.j_2 modifierA2 = androidx.compose.foundation.layout.b_2.e(weight, 48);
        List contacts = this.contacts;
        boolean changed = composer.B(contacts);
        v1_2 selectedRelationships = this.selectedRelationships;
        // The handler is rebuilt when composer.B reports the list changed, when composer.N reports
        // either other input changed, or when the slot holds the sentinel. All three checks run,
        // since | does not short-circuit.
        boolean changed2 = changed | composer.N(selectedRelationships);
        f90.l_2 onImport = this.onImport;
        boolean changed3 = changed2 | composer.N(onImport);
        Object lambda = composer.z();
        if (changed3 || lambda == q1.p_2.a_2.a) {
            lambda = new SubmitSelectedContacts(onImport, contacts, selectedRelationships);
            composer.s(lambda);
        }
        f90.a_2 onClick = (f90.a_2) lambda;
        ButtonComponents.instance.showSecondaryButton(buttonText, onClick, false, modifierA2, composer, 48, 4);
        return q80.w_2.a;
    }
}
