/*
 * Runs LetterAddressForm again with the arguments captured at construction. It passes in the
 * composer from its first argument and ignores the second.
 */
package app.letter.ui;

import com.cymedor.android.common.letter.model.ExampleMilitaryAddresses;
import com.cymedor.android.common.letter.model.Letter;

public final class LetterOnHoldScreen implements f90.p_2 {
    public final Letter letter;
    public final f90.a_2 onAddressChanged;
    public final ExampleMilitaryAddresses exampleMilitaryAddresses;
    public final f90.l_2 onTabSelected;
    public final f90.a_2 onCheckHoldClick;
    /**
     * changed is stored as given. invoke sets its low bit and hands the result to hm.a_2.f, so a
     * stored 6 becomes f(7) and a stored 0 becomes f(1).
     */
    public final int changed;

    public LetterOnHoldScreen(Letter letter, f90.a_2 onAddressChanged, ExampleMilitaryAddresses exampleMilitaryAddresses,
            f90.l_2 onTabSelected, f90.a_2 onCheckHoldClick, int changed) {
        this.letter = letter;
        this.onAddressChanged = onAddressChanged;
        this.exampleMilitaryAddresses = exampleMilitaryAddresses;
        this.onTabSelected = onTabSelected;
        this.onCheckHoldClick = onCheckHoldClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        q1.p_2 composer = (q1.p_2) o;
        int flags = hm.a_2.f(this.changed | 1);
        LetterAddressFormKt.LetterAddressForm(letter, onAddressChanged, this.exampleMilitaryAddresses, onTabSelected,
                onCheckHoldClick, composer, flags);
        return q80.w_2.a;
    }
}
