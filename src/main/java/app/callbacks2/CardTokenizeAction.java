/*
 * Builds a no-argument callback that reads card number, expiry and CVC from three mutable states
 * when invoked and passes them to the view model's tokenizeAndSaveCard. The expiry string is split
 * into two two-character parts.
 */
package app.callbacks2;

import androidx.compose.runtime.MutableState;

import com.cymedor.android.feature_payment.viewmodel.CardEntryViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CardTokenizeAction implements Function0 {
    public final CardEntryViewModel viewModel;
    public final MutableState expiryState;
    public final MutableState numberState;
    public final MutableState cvcState;

    public CardTokenizeAction(CardEntryViewModel viewModel, MutableState expiryState, MutableState numberState, MutableState cvcState) {
        this.viewModel = viewModel;
        this.expiryState = expiryState;
        this.numberState = numberState;
        this.cvcState = cvcState;
    }

    @Override
    public final Object invoke() {
        // The expiry value needs at least four characters. For example, "1234" gives "12" and
        // "34", while "123" throws StringIndexOutOfBoundsException before the view model is
        // reached.
        String substring = ((String) expiryState.getValue()).substring(0, 2);
        String substring2 = ((String) expiryState.getValue()).substring(2, 4);
        viewModel.tokenizeAndSaveCard((String) numberState.getValue(), substring, substring2, (String) cvcState.getValue());
        return Unit.INSTANCE;
    }
}
