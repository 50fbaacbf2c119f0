/*
 * Packs four callbacks, picked by kind, into one two-argument class. Kinds 0, 1 and the default
 * draw composables, with value as the composer. Kind 2 instead takes an address book contact and a
 * detail and submits them to the presenter read from the host's presenterState.
 */
package app.checkout;

import com.cymedor.android.common.address.model.AddressBookContact;
import com.cymedor.android.elrador.data.models.ElraDorDetail;

import app.squad.ui.SquadPresenter;
import app.ui8.ThemedComponents;
import app.ui5.j4_2;
import hilt.fragment.SquadFragmentHost;

public final class SquadLambda implements f90.p_2 {

    public final int kind;
    public final Object target;

    /**
     * Sets the same two fields as the two-argument constructor below.
     */
    public SquadLambda(int unusedFlags, int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value, Object changed) {
        switch (kind) {
            case 0:
                {
                    String text = (String) target;
                    q1.p_2 composer = (q1.p_2) value;
                    ((Integer) changed).intValue();
                    CheckoutSections.secondaryText(text, composer, hm.a_2.f(1));
                    return q80.w_2.a;
                }
            case 1:
                {
                    f90.a_2 action = (f90.a_2) target;
                    q1.p_2 composer = (q1.p_2) value;
                    int intValue = ((Integer) changed).intValue();
                    // Only kind 1 tests the changed flags; kinds 0 and 3 draw on every call.
                    if (composer.r(intValue & 1, (intValue & 3) != 2)) {
                        String title = l3.e_2.f(composer, com.cymedor.android.R.string.update_squad_name);
                        ThemedComponents.Instance.ToggleCard(null, title, true, action, null, composer, 384, 17);
                    } else {
                        composer.H();
                    }
                    return q80.w_2.a;
                }
            case 2:
                {
                    SquadFragmentHost holder = (SquadFragmentHost) target;
                    AddressBookContact contact = (AddressBookContact) value;
                    ElraDorDetail detail = (ElraDorDetail) changed;
                    // These getClass calls throw NullPointerException if contact or detail is
                    // null, before the presenter is reached.
                    contact.getClass();
                    detail.getClass();
                    ((SquadPresenter) holder.presenterState.getValue()).submit(contact, detail);
                    return q80.w_2.a;
                }
            default:
                {
                    j4_2 selection = (j4_2) target;
                    q1.p_2 composer = (q1.p_2) value;
                    ((Integer) changed).intValue();
                    t0.e1_2.d(selection, composer, hm.a_2.f(1));
                    return q80.w_2.a;
                }
        }
    }

    public SquadLambda(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
