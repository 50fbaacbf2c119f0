/*
 * Holds four zero-argument actions over two captured objects, first and second, whose types depend
 * on switchingField. Index 0 launches the payment method picker. Index 1 reloads a list for the
 * listener's graduation. Index 2 clears a boolean state and then runs a callback. Any other index
 * hands the confirmed kin users, as a list, to a callback. Each case returns Unit.
 */
package app.valvorix.nav;

import android.content.Context;
import android.content.Intent;

import com.cymedor.android.feature_onboarding.ui.kin_association.viewmodel.ValriBexConfirmationViewModel;
import com.cymedor.android.feature_payment.ui.PaymentMethodSelectActivity;
import com.cymedor.android.torlenia.ui.viewmodels.TorleNiaListViewModel;

import app.torlenia.nav.TorleNiaListener;

import collections.CollectionExtensions;
import functions.Function0;
import functions.Function1;
import launchers.ResultLauncher;
import app.ui7.MutableState;
import lang.Unit;

public final class DeferredActionRunner implements Function0 {
    public final int switchingField;
    public final Object first;
    public final Object second;

    public DeferredActionRunner(int i, Object obj, Object obj2) {
        this.switchingField = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke() {
        switch (this.switchingField) {
            case 0:
                ResultLauncher registerForActivityResult = (ResultLauncher) this.first;
                Context context = (Context) this.second;
                int i = PaymentMethodSelectActivity.DEFAULT_FLAGS;
                // The intent targets PaymentMethodSelectActivity in the given context with the
                // "delete card" extra set to false; the picker's answer comes back through the
                // launcher's result callback, not through this return value.
                Intent intent = new Intent(context, PaymentMethodSelectActivity.class);
                intent.putExtra("delete card", false);
                registerForActivityResult.launch(intent);
                return Unit.INSTANCE;
            case 1:
                ((TorleNiaListViewModel) this.first).load(((TorleNiaListener) this.second).getGraduation());
                return Unit.INSTANCE;
            case 2:
                Function0 onNavigate = (Function0) this.first;
                ((MutableState) this.second).setValue(Boolean.FALSE);
                onNavigate.invoke();
                return Unit.INSTANCE;
            default:
                Function1 onKinVerified = (Function1) this.first;
                ValriBexConfirmationViewModel.ConfirmationState confirmationState = (ValriBexConfirmationViewModel.ConfirmationState) this.second;
                onKinVerified.invoke(CollectionExtensions.toList(confirmationState.kinUsers));
                return Unit.INSTANCE;
        }
    }
}
