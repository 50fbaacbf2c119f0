/*
 * Lays out the contact list inside the padding values passed as scope. Its items are built by a
 * ContactsLazyListBuilder that is kept across calls until contacts or selectedIds change.
 */
package onboarding.contacts;

import j0.k2_2;
import j0.n2_2;

import java.util.List;

import app.ui7.v1_2;

public final class ContactListContent implements f90.q_2 {
    public final List contacts;
    public final v1_2 selectedIds;

    public ContactListContent(List contacts, v1_2 selectedIds) {
        this.contacts = contacts;
        this.selectedIds = selectedIds;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        n2_2 paddingValues = (n2_2) scope;
        int intValue = (Integer) changedArg;
        q1.p_2 composer = (q1.p_2) composerArg;
        // When bits 2 and 4 are both clear, the padding's change state is not yet known, so it is
        // asked for and recorded: 4 if composer.N reports a change, else 2.
        if ((intValue & 6) == 0) {
            intValue |= composer.N(paddingValues) ? 4 : 2;
        }
        // Example: flags 0 become 2 when the padding is unchanged; 2 masked with 0x13 is 2, not
        // 18, so the list is drawn. Flags 18 go straight to composer.H.
        if (composer.r(intValue & 1, (intValue & 0x13) != 18)) {
            f2.j_2 contentModifier = k2_2.e(f2.j_2.a_2.b, paddingValues).i(androidx.compose.foundation.layout.b_2.c);
            List list = this.contacts;
            boolean changed = composer.B(list);
            v1_2 selectedIds = this.selectedIds;
            changed = changed | composer.N(selectedIds);
            Object rememberedValue = composer.z();
            // A new builder is made when either input changed or nothing was stored yet; otherwise
            // the stored builder is reused.
            if (changed || rememberedValue == q1.p_2.a_2.a) {
                rememberedValue = new ContactsLazyListBuilder(list, selectedIds);
                composer.s(rememberedValue);
            }
            l0.d_2.a(contentModifier, null, null, null, null, null, false, null, (f90.l_2) rememberedValue, composer, 0, 510);
        } else {
            composer.H();
        }
        return q80.w_2.a;
    }
}
