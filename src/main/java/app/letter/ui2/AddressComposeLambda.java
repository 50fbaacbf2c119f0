/*
 * A restart lambda that composes `LetterAddressFixBottomSheet.Sheet` again with the same captured
 * arguments whenever the composer invokes it.
 */
package app.letter.ui2;

import com.cymedor.android.common.letter.model.ExampleMilitaryAddresses;
import com.cymedor.android.common.letter.model.Letter;

import app.functions.Function0;
import app.functions.Function1;
import app.functions.Function2;
import app.runtime.RecomposeUtils;
import app.ui.material.ModalSheetState;
import app.ui7.Composer;

import kotlin.Unit;

public final class AddressComposeLambda implements Function2 {
    public final Letter letter;
    public final ExampleMilitaryAddresses addressBook;
    public final boolean isEnabled;
    public final ModalSheetState state;
    public final Function0 onAddressBook;
    public final Function0 onCancel;
    public final Function1 onChange;
    public final Function1 onSubmit;
    public final int flags;

    public AddressComposeLambda(boolean isEnabled, ModalSheetState state, Letter letter, ExampleMilitaryAddresses addressBook, Function0 onAddressBook, Function0 onCancel, Function1 onChange, Function1 onSubmit, int flags) {
        this.isEnabled = isEnabled;
        this.state = state;
        this.letter = letter;
        this.addressBook = addressBook;
        this.onAddressBook = onAddressBook;
        this.onCancel = onCancel;
        this.onChange = onChange;
        this.onSubmit = onSubmit;
        this.flags = flags;
    }

    @Override // app.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // OR-ing in 1 sets the low bit of the captured flags before `updateChangedFlags` adjusts
        // them. For example, captured flags of 6 become 7, and that value is then passed to
        // `Sheet`.
        int changed = RecomposeUtils.updateChangedFlags(this.flags | 1);
        LetterAddressFixBottomSheet.Sheet(this.isEnabled, this.state, this.letter, this.addressBook, this.onAddressBook, this.onCancel, this.onChange, this.onSubmit, composer, changed);
        return Unit.INSTANCE;
    }
}
