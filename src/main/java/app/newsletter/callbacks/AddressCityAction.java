/*
 * Supplies a no-argument callback whose result depends on kind. Kind 0 reads the city of a
 * Subscription's recipient address and hands it to StateFactory.i. Any other kind runs
 * LetterDashboardScreenViewModel.runDashboardAction on the source and returns its result.
 */
package app.newsletter.callbacks;

import com.cymedor.android.common.user.network.model.Subscription;
import com.cymedor.android.common.user.network.model.SubscriptionAddress;
import com.cymedor.android.features.home.letterDashboard.LetterDashboardScreenViewModel;

import app.state.StateFactory;

import kotlin.jvm.functions.Function0;

public final class AddressCityAction implements Function0 {
    public final int kind;
    /**
     * The source is cast according to kind on each call, so a source that does not match its kind
     * fails with a ClassCastException.
     */
    public final Object source;

    public AddressCityAction(Object obj, int kind) {
        this.kind = kind;
        this.source = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                SubscriptionAddress recipientAddress = ((Subscription) this.source).getRecipientAddress();
                String city;
                if (recipientAddress == null || (city = recipientAddress.getCity()) == null) {
                    city = "";
                }
                return StateFactory.i(city);
            }
            default:
                return LetterDashboardScreenViewModel.runDashboardAction((LetterDashboardScreenViewModel) this.source);
        }
    }

}
