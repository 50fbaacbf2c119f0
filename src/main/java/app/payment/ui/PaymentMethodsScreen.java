/*
 * Body of the payment method screen. It reads the payment list and the delete-card task from two
 * view models. It keeps two local states: whether the card entry dialog is visible, and which card
 * is selected for deletion. These feed PaymentMethodsList, CardEntryDialog and, while a card is
 * selected, DeleteCardDialog. Each callback object is rebuilt only when its inputs report a change
 * or its slot holds the empty marker; otherwise the stored instance is reused across passes.
 */
package app.payment.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.lifecycle.z_2;

import app.callbacks2.CardEntryScreenKt;
import app.callbacks2.PaymentMethodsContentKt;
import app.provider.FeatureFlagProvider;

import com.cymedor.android.R;
import com.cymedor.android.common.user.network.model.BraintreeCard;
import com.cymedor.android.core_library.model.Resource;
import com.cymedor.android.feature_payment.ui.DeleteCreditCardViewModel;
import com.cymedor.android.feature_payment.ui.FetchPaymentMethodsReference;
import com.cymedor.android.feature_payment.ui.FinishAction;
import com.cymedor.android.feature_payment.ui.PaymentMethodSelectActivity;
import com.cymedor.android.feature_payment.ui.ResultObserver;
import com.cymedor.android.feature_payment.viewmodel.PaymentMethodsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PaymentMethodsScreen implements Function2 {
    public final PaymentMethodSelectActivity activity;
    public final boolean showDialog;

    public PaymentMethodsScreen(PaymentMethodSelectActivity paymentMethodSelectActivity, boolean cardResult) {
        this.activity = paymentMethodSelectActivity;
        this.showDialog = cardResult;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PaymentMethodSelectActivity paymentMethodSelectActivity = this.activity;
        z_2 paymentMethodsViewModel = paymentMethodSelectActivity.paymentMethodsViewModel;
        q1.p_2 composer = (q1.p_2) obj;
        int intValue = (Integer) obj2;
        int i = PaymentMethodSelectActivity.STABILITY;
        if (composer.r(intValue & 1, (intValue & 3) != 2)) {
            State paymentMethodsState = cf.h_2.b(((PaymentMethodsViewModel) paymentMethodsViewModel.getValue()).getPaymentMethodsState(), composer, 0);
            MutableState deleteCardState = cf.h_2.b(((DeleteCreditCardViewModel) paymentMethodSelectActivity.deleteCreditCardViewModel.getValue()).getDeleteCardTask(), composer, 0);
            Object[] inputs = new Object[0];
            Object remembered = composer.z();
            Object composerEmptyMarker = q1.p_2.a_2.a;
            // This is the pattern used throughout: the object read from the composer is replaced
            // only when it equals the empty marker or a change check is true, and the new object
            // is handed to composer.s.
            if (remembered == composerEmptyMarker) {
                remembered = new FeatureFlagProvider(1);
                composer.s(remembered);
            }
            // Holds a Boolean. It is read as one for CardEntryDialog, set to true by
            // StateSetterAction and set to false by FetchPaymentMethodsAction.
            MutableState dialogVisible = (MutableState) c2.h_2.d(inputs, (Function0) remembered, composer, 48);
            Object state = composer.z();
            if (state == composerEmptyMarker) {
                // Starts as null, meaning no card is selected. PaymentMethodSelectedAction fills
                // it with a BraintreeCard and ResetDeleteAction clears it.
                state = cf.h_2.i(null);
                composer.s(state);
            }
            MutableState selectedCard = (MutableState) state;
            Resource resource = (Resource) deleteCardState.getValue();
            // The bitwise | evaluates both checks instead of stopping at the first true one; the
            // same holds for every combined check below.
            boolean observerChanged = composer.N(deleteCardState) | composer.B(paymentMethodSelectActivity);
            Object observer = composer.z();
            if (observerChanged || observer == composerEmptyMarker) {
                // Rebuilt whenever the delete task state object or the activity changes. It is
                // passed to q1.w0_2.d together with the current delete resource.
                observer = new ResultObserver(paymentMethodSelectActivity, deleteCardState, selectedCard, null);
                composer.s(observer);
            }
            q1.w0_2.d((Function2) observer, resource, composer);
            Resource paymentMethods = (Resource) paymentMethodsState.getValue();
            boolean showDialog = this.showDialog;
            // showDialog is part of the check because PaymentMethodSelectedAction chooses between
            // delete and select behaviour from it.
            boolean selectChanged = composer.a(showDialog) | composer.B(paymentMethodSelectActivity);
            Object onSelect = composer.z();
            if (selectChanged || onSelect == composerEmptyMarker) {
                onSelect = new PaymentMethodSelectedAction(showDialog, paymentMethodSelectActivity, selectedCard);
                composer.s(onSelect);
            }
            Function1 onSelectAction = (Function1) onSelect;
            boolean addChanged = composer.N(dialogVisible);
            Object onAdd = composer.z();
            if (addChanged || onAdd == composerEmptyMarker) {
                // Index 0 makes StateSetterAction set dialogVisible to true, so the add action
                // opens the card entry dialog.
                onAdd = new StateSetterAction(dialogVisible, 0);
                composer.s(onAdd);
            }
            Function0 onAddAction = (Function0) onAdd;
            boolean finishChanged = composer.B(paymentMethodSelectActivity);
            Object onFinish = composer.z();
            if (finishChanged || onFinish == composerEmptyMarker) {
                // Bound to the activity's finish(); it is rebuilt only when the activity instance
                // changes.
                onFinish = new FinishAction(0, paymentMethodSelectActivity, PaymentMethodSelectActivity.class, "finish", "finish()V", 0);
                composer.s(onFinish);
            }
            Function0 onFinishAction = (Function0) onFinish;
            PaymentMethodsViewModel viewModel = (PaymentMethodsViewModel) paymentMethodsViewModel.getValue();
            boolean retryChanged = composer.B(viewModel);
            Object onRetry = composer.z();
            if (retryChanged || onRetry == composerEmptyMarker) {
                // Retry runs fetchPaymentMethods on the view model instance read above. It is
                // rebuilt if getValue returns a different instance.
                onRetry = new FetchPaymentMethodsReference(0, viewModel, PaymentMethodsViewModel.class, "fetchPaymentMethods", "fetchPaymentMethods()V", 0);
                composer.s(onRetry);
            }
            Function0 onRetryAction = (Function0) onRetry;
            PaymentMethodsContentKt.PaymentMethodsList(paymentMethods, onSelectAction, onAddAction, onFinishAction, onRetryAction, showDialog, composer, 0, 0);
            boolean booleanValue = (Boolean) dialogVisible.getValue();
            boolean resultChanged = composer.N(dialogVisible) | composer.B(paymentMethodSelectActivity);
            Object onResult = composer.z();
            if (resultChanged || onResult == composerEmptyMarker) {
                // Index 0 gives the handler both the activity and the visibility state for
                // processing the card entry result.
                onResult = new PaymentMethodResultHandler(0, paymentMethodSelectActivity, dialogVisible);
                composer.s(onResult);
            }
            Function1 function1 = (Function1) onResult;
            boolean dismissChanged = composer.N(dialogVisible);
            Object onDismiss = composer.z();
            if (dismissChanged || onDismiss == composerEmptyMarker) {
                // Index 0 sets dialogVisible to false, so dismissing closes the card entry dialog.
                onDismiss = new FetchPaymentMethodsAction(dialogVisible, 0);
                composer.s(onDismiss);
            }
            CardEntryScreenKt.CardEntryDialog(0, (Function0) onDismiss, function1, composer, booleanValue);
            BraintreeCard braintreeCard = (BraintreeCard) selectedCard.getValue();
            // No selected card means no delete dialog. The two branches pass different keys to
            // composer.O.
            if (braintreeCard == null) {
                composer.O(1942100523);
            } else {
                composer.O(1942100524);
                Resource resource2 = (Resource) deleteCardState.getValue();
                // Example: before any delete attempt the task value can be null, which gives
                // isLoading false and no error text. An error resource yields the
                // delete_card_failed string instead.
                boolean isLoading = resource2 != null && resource2.isLoading();
                Resource resource3 = (Resource) deleteCardState.getValue();
                String errorMessage = resource3 != null && resource3.isError() ? paymentMethodSelectActivity.getString(R.string.delete_card_failed) : null;
                boolean confirmChanged = composer.B(paymentMethodSelectActivity) | composer.B(braintreeCard);
                Object onConfirm = composer.z();
                if (confirmChanged || onConfirm == composerEmptyMarker) {
                    // Mode 0 deletes exactly the card shown in the dialog; the action is rebuilt
                    // when that card changes.
                    onConfirm = new CardOrFieldAction(0, paymentMethodSelectActivity, braintreeCard);
                    composer.s(onConfirm);
                }
                Function0 onConfirmAction = (Function0) onConfirm;
                boolean resetChanged = composer.B(paymentMethodSelectActivity);
                Object onReset = composer.z();
                if (resetChanged || onReset == composerEmptyMarker) {
                    // Index 0 clears the selection and resets the delete task, which removes the
                    // dialog along with its loading or error state.
                    onReset = new ResetDeleteAction(0, paymentMethodSelectActivity, selectedCard);
                    composer.s(onReset);
                }
                PaymentMethodsContentKt.DeleteCardDialog(braintreeCard, isLoading, errorMessage, onConfirmAction, (Function0) onReset, composer, BraintreeCard.$stable);
            }
            composer.I();
        } else {
            composer.H();
        }
        return Unit.INSTANCE;
    }
}
