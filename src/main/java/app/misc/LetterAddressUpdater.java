/*
 * A callback that applies a chosen address to the letter currently held in state by calling
 * updateLetterAddress on the bottom-sheet view model.
 */
package app.misc;

import com.cymedor.android.common.address.model.Address;
import com.cymedor.android.common.letter.model.Letter;
import com.cymedor.android.features.letter.history.viewmodels.LetterHistoryBottomSheetViewModel;
import functions.Function1;
import lang.Unit;
import app.ui7.MutableState;

public final class LetterAddressUpdater implements Function1 {
    public final MutableState letterState;
    public final LetterHistoryBottomSheetViewModel viewModel;

    public LetterAddressUpdater(MutableState letterState, LetterHistoryBottomSheetViewModel viewModel) {
        this.letterState = letterState;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object p0) {
        Address it = (Address) p0;
        // getClass throws on a null address before the state is read.
        it.getClass();
        Letter letter = (Letter) this.letterState.getValue();
        // With no letter in state, the address is dropped and nothing reaches the view model.
        if (letter != null) {
            LetterHistoryBottomSheetViewModel letterHistoryBottomSheetViewModel = this.viewModel;
            letterHistoryBottomSheetViewModel.updateLetterAddress(letter, it);
        }
        return Unit.INSTANCE;
    }
}
