/*
 * Builds a new SubscriptionAddress from the text held in five MutableState fields and delivers it
 * to onSubmit. Each value goes through StringUtils2.g0 and toString, an empty second line is sent
 * as null, and the country comes from the subscription's current recipient address.
 */
package app.newsletter.callbacks;

import com.cymedor.android.common.user.network.model.Subscription;
import com.cymedor.android.common.user.network.model.SubscriptionAddress;

import app.ui7.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.text.StringUtils2;

public final class AddressSubmitAction implements Function0 {
    public final Function1 onSubmit;
    public final Subscription subscription;
    public final MutableState street;
    public final MutableState line2;
    public final MutableState city;
    public final MutableState state;
    public final MutableState zipcode;

    /**
     * Parameters map by position to street, line2, city, state and zipcode, so swapping two
     * arguments swaps those parts of the submitted address.
     */
    public AddressSubmitAction(Function1 function1, Subscription subscription, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5) {
        this.onSubmit = function1;
        this.subscription = subscription;
        this.street = mutableState;
        this.line2 = mutableState2;
        this.city = mutableState3;
        this.state = mutableState4;
        this.zipcode = mutableState5;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        String string = StringUtils2.g0((String) this.street.getValue()).toString();
        String string2 = StringUtils2.g0((String) this.line2.getValue()).toString();
        // For example, a second line that ends up as "" is submitted as null, while an empty
        // street, city, state or zipcode stays "".
        if (string2.length() == 0) {
            string2 = null;
        }
        String string3 = StringUtils2.g0((String) this.city.getValue()).toString();
        String string4 = StringUtils2.g0((String) this.state.getValue()).toString();
        String string5 = StringUtils2.g0((String) this.zipcode.getValue()).toString();
        SubscriptionAddress recipientAddress = this.subscription.getRecipientAddress();
        // The country is never edited here: it is copied from the existing recipient address, or
        // is null when the subscription has none.
        SubscriptionAddress subscriptionAddress = new SubscriptionAddress(string, string2, string3, string4, string5, recipientAddress == null ? null : recipientAddress.getCountry());
        this.onSubmit.invoke(subscriptionAddress);
        return Unit.INSTANCE;
    }
}
