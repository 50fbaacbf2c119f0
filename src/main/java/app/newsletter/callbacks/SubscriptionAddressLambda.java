/*
 * Calls NewsletterManagementKt.SubscriptionDetailsContent again when invoked with a composer. It
 * holds the subscription, its address, the paused flag, the address-book contact and whether one
 * exists, four click actions and a contact-edit callback.
 */
package app.newsletter.callbacks;

import com.cymedor.android.common.address.model.AddressBookContact;
import com.cymedor.android.common.user.network.model.Subscription;
import com.cymedor.android.common.user.network.model.SubscriptionAddress;
import com.cymedor.android.features.newsletter.management.NewsletterManagementKt;

import functions.Function0;
import functions.Function1;
import functions.Function2;
import recompose.ChangedFlags;
import app.ui7.Composer;
import unit.Unit;

public final class SubscriptionAddressLambda implements Function2 {
    public final Subscription subscription;
    public final SubscriptionAddress address;
    public final boolean isPaused;
    public final AddressBookContact contact;
    public final boolean hasContact;
    public final Function0 onEditClick;
    public final Function0 onPauseClick;
    public final Function0 onResumeClick;
    public final Function0 onStopClick;
    /**
     * The only callback that takes an argument; the other four take none.
     */
    public final Function1 onContactEdit;
    /**
     * Changed flags from the original call, passed on with the lowest bit set in place of the
     * ignored int argument.
     */
    public final int value;

    public SubscriptionAddressLambda(Subscription subscription, SubscriptionAddress subscriptionAddress, boolean isPaused, AddressBookContact addressBookContact, boolean hasContact, Function0 function0, Function0 function02, Function0 function03, Function0 function04, Function1 function1, int value) {
        this.subscription = subscription;
        this.address = subscriptionAddress;
        this.isPaused = isPaused;
        this.contact = addressBookContact;
        this.hasContact = hasContact;
        this.onEditClick = function0;
        this.onPauseClick = function02;
        this.onResumeClick = function03;
        this.onStopClick = function04;
        this.onContactEdit = function1;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // Arguments go out in the order they were captured. The four Function0 actions share one
        // type, so swapping two fields would wire the wrong buttons without any error.
        NewsletterManagementKt.SubscriptionDetailsContent(this.subscription, this.address, this.isPaused, this.contact, this.hasContact, this.onEditClick, this.onPauseClick, this.onResumeClick, this.onStopClick, this.onContactEdit, (Composer) obj, ChangedFlags.update(this.value | 1));
        return Unit.INSTANCE;
    }
}
