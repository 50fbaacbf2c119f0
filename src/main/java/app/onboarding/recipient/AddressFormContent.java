/*
 * Stores the inputs of one AddressConfirmationScreen call and renders that screen with them each
 * time invoke runs.
 */
package app.onboarding.recipient;

import java.util.List;

import hm.a_2;

public final class AddressFormContent implements f90.p_2 {
    public final boolean enabled;
    public final List items;
    public final f90.a_2 onPrimaryClick;
    public final f90.a_2 onSecondaryClick;
    public final f90.a_2 onHelpClick;
    public final int changedFlags;

    public AddressFormContent(boolean enabled, List items, f90.a_2 onPrimaryClick, f90.a_2 onSecondaryClick, f90.a_2 onHelpClick, int changedFlags) {
        this.enabled = enabled;
        this.items = items;
        this.onPrimaryClick = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;
        this.onHelpClick = onHelpClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object o, Object o2) {
        // The casts fail on any other argument types, and a null second argument fails on
        // getClass, so the screen is never drawn with bad input.
        q1.p_2 composer = (q1.p_2) o;
        ((Integer) o2).getClass();

        // OR with 1 sets only the lowest bit, so stored flags 4 become 5 and 5 stay 5, before
        // a_2.f is applied.
        int updatedChangedFlags = a_2.f(this.changedFlags | 1);

        AddressConfirmationScreenKt.AddressConfirmationScreen(this.enabled, this.items, this.onPrimaryClick, onSecondaryClick, onHelpClick, composer, updatedChangedFlags);
        return q80.w_2.a;
    }
}
