/*
 * Renders the add-gift-card form for one fragment. On each pass that is not skipped, it collects
 * the view model's UI state and starts an effect keyed on that state's transient message. It then
 * hands the form two callbacks and a loading flag. The effect object and both callbacks are stored
 * by the composer and rebuilt only when the objects they capture change. AddGiftCardHost supplies
 * this body inside the app theme.
 */
package app.fragment;

import androidx.compose.ui.platform.ComposeView;

import app.animation.ActionBindingLambda;

import com.cymedor.android.feature_wallet.ui.fragment.AddGiftCardFragment;
import com.cymedor.android.feature_wallet.ui.fragment.AddGiftCardFragment.ShowAddResultSnackbar;
import com.cymedor.android.feature_wallet.viewmodel.MyWalletScreenViewModel;
import com.cymedor.android.feature_wallet.viewmodel.MyWalletScreenViewModel.TransientMessage;
import com.cymedor.android.feature_wallet.viewmodel.MyWalletScreenViewModel.UiState;

import core.Unit;

import functions.Function0;
import functions.Function2;

import app.newsletter.addons.AddGiftCardAction;

import app.ui7.Composer;
import app.ui7.LaunchedEffect;
import app.ui7.MutableState;

import app.wallet3.CardFormComposables;

import state.ComposeStates;

public final class AddGiftCardBody implements Function2 {

    public final AddGiftCardFragment fragment;
    public final ComposeView composeView;

    public AddGiftCardBody(AddGiftCardFragment fragment, ComposeView composeView) {
        this.fragment = fragment;
        this.composeView = composeView;
    }

    @Override
    public Object invoke(Object param1, Object param2) {
        Composer composer = (Composer) param1;
        int changed = ((Integer) param2).intValue();

        // The int carries change bits from the caller: for changed = 2 the check gets (0, false),
        // and for changed = 3 it gets (1, true). When the check fails, the whole group is skipped
        // and nothing below runs.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            final AddGiftCardFragment fragment = this.fragment;

            MyWalletScreenViewModel viewModel = (MyWalletScreenViewModel) fragment.viewModel.getValue();

            // The same MutableState is read twice: here for the transient message, and again just
            // before the form for isLoading.
            MutableState state = ComposeStates.collectAsState(viewModel.getUiState(), composer);
            UiState currentState = (UiState) state.getValue();
            TransientMessage transientMessage = currentState.transientMessage;

            boolean changedState = composer.changed(state);
            boolean changedCompose = composer.changedInstance(composeView);
            boolean changedParent = composer.changedInstance(fragment);

            // The effect object is rebuilt when the state holder, the view or the fragment differ
            // from the last pass, or when nothing is stored yet (the empty marker). Otherwise the
            // stored instance is reused.
            Object rememberedValue = composer.rememberedValue();
            Composer.Empty.ComposerEmptyMarker emptyMarker = Composer.Empty.marker;

            if (changedState || changedCompose || changedParent || rememberedValue == emptyMarker) {
                rememberedValue = new ShowAddResultSnackbar(composeView, fragment, state, null);
                composer.updateRememberedValue(rememberedValue);
            }
            // The current transient message is passed as the effect's key, next to the stored
            // effect object.
            LaunchedEffect.effect((Function2) rememberedValue, transientMessage, composer);

            // Each remember step reads the stored value for its own position in sequence, so these
            // steps must keep the same order and count on every pass. This step and the next
            // depend only on the fragment instance.
            changedParent = composer.changedInstance(fragment);
            rememberedValue = composer.rememberedValue();

            if (changedParent || rememberedValue == emptyMarker) {
                rememberedValue = new AddGiftCardAction(fragment);
                composer.updateRememberedValue(rememberedValue);
            }
            Function2 onSubmit = (Function2) rememberedValue;

            changedParent = composer.changedInstance(fragment);
            rememberedValue = composer.rememberedValue();

            if (changedParent || rememberedValue == emptyMarker) {
                rememberedValue = new ActionBindingLambda(fragment, 3);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 onBack = (Function0) rememberedValue;

            // isLoading comes from a fresh getValue() rather than from currentState. It goes to
            // the form after the two remembered callbacks, with the third argument passed as null.
            UiState refreshedState = (UiState) state.getValue();
            boolean isLoading = refreshedState.isLoading;

            CardFormComposables.CardForm(onSubmit, onBack, null, isLoading, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
