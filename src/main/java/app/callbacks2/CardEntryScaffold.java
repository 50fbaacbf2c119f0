/*
 * Shows the card entry form inside an AnimatedBottomSheet whose visibility and close handling come
 * from visible and onClose, with a background of CymedorColor.BackgroundPrimary. The body is a
 * CardEntryContent wrapped by y1.i_2.c under the fixed key 239064392. onClose is passed both to
 * the sheet and to the content as its onDone, so closing the sheet and finishing entry run the
 * same callback.
 */
package app.callbacks2;

import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;
import com.cymedor.android.feature_payment.viewmodel.CardEntryViewModel;

import app.ui8.AnimatedBottomSheetKt;

import app.ui6.ag_2;
import app.ui6.mb_2;

import app.ui7.v1_2;

public final class CardEntryScaffold implements f90.p_2 {
    public final boolean visible;
    public final f90.a_2 onClose;
    public final v1_2 numberState;
    public final v1_2 expiryState;
    public final v1_2 cvcState;
    public final CardEntryViewModel viewModel;
    public final v1_2 validationState;

    public CardEntryScaffold(boolean visible, f90.a_2 onClose, v1_2 numberState, v1_2 expiryState, v1_2 cvcState, CardEntryViewModel viewModel, v1_2 validationState) {
        this.visible = visible;
        this.onClose = onClose;
        this.numberState = numberState;
        this.expiryState = expiryState;
        this.cvcState = cvcState;
        this.viewModel = viewModel;
        this.validationState = validationState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        q1.p_2 composer = (q1.p_2) obj;
        int intValue = (Integer) obj2;
        if (composer.r(intValue & 1, (intValue & 3) != 2)) {
            // mb_2.f(6, composer, 2) yields the ag_2 passed as the sheet's fourth argument.
            ag_2 fixed = mb_2.f(6, composer, 2);
            long color = CymedorColor.BackgroundPrimary.getColor(composer, 6);
            f90.a_2 onClose = this.onClose;
            y1.h_2 content = y1.i_2.c(239064392, new CardEntryContent(numberState, expiryState, cvcState, viewModel, onClose, validationState), composer);
            AnimatedBottomSheetKt.AnimatedBottomSheet(visible, onClose, null, fixed, 0.0F, false, null, color, 0L, 0.0F, 0L, null, null, null, content, composer, 0, 24576, 16244);
        } else {
            composer.H();
        }
        return q80.w_2.a;
    }
}
