/*
 * Provides a two-mode no-argument callback chosen by kind. Kind 0 reads a Subscription's recipient
 * zipcode and passes it to StateFactory.i, using the empty string when the address or the zipcode
 * is null. Any other kind treats the source as a Function0 and runs it.
 */
package app.newsletter.callbacks;

import com.cymedor.android.common.user.network.model.Subscription;
import com.cymedor.android.common.user.network.model.SubscriptionAddress;

import app.state.StateFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AddressZipAction implements Function0 {
    public final int kind;
    public final Object source;

    public AddressZipAction(Object obj, int kind) {
        this.kind = kind;
        this.source = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                SubscriptionAddress recipientAddress = ((Subscription) this.source).getRecipientAddress();
                String zipcode;
                if (recipientAddress == null || (zipcode = recipientAddress.getZipcode()) == null) {
                    zipcode = "";
                }
                return StateFactory.i(zipcode);
            }
            default:
                ((Function0) this.source).invoke();
                return Unit.INSTANCE;
        }
    }
}
