/*
 * When run, sends a delete_account_confirm content event through the Firebase sender and then
 * calls deleteAccount on the view model. The event is sent before the delete call, so if sending
 * throws, deletion is never requested.
 */
package app.accountdeletion;

import app.analytics.AnalyticsDefaults;
import app.analytics2.AnalyticsEvent;
import app.analytics2.EventRequest;
import app.analytics2.FirebaseEventSender;

import com.cymedor.android.features.accountdeletion.AccountDeleteViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeleteConfirmHandler implements Function0 {
    public final FirebaseEventSender eventHandler;
    public final AccountDeleteViewModel viewModel;

    public DeleteConfirmHandler(FirebaseEventSender eventHandler, AccountDeleteViewModel viewModel) {
        this.eventHandler = eventHandler;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        x30.a_2 defaultParams = AnalyticsDefaults.defaultParams;
        // The event name is the only content value given. The 14 and the 2 are passed through to
        // the constructors unchanged.
        EventRequest request = new EventRequest(new AnalyticsEvent.ContentEvent("delete_account_confirm", null, null, null, 14), 2);
        this.eventHandler.sendEvent(request);
        this.viewModel.deleteAccount();
        return Unit.INSTANCE;
    }
}
