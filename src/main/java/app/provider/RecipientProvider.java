/*
 * One Function0 class serves three lambdas. lambdaId 0 yields the NewsletterPaymentCollection
 * child serializer, 1 yields ConversationScreenKt.L(), and any other id yields the SelectRecipient
 * destination serializer.
 */
package app.provider;

import com.cymedor.android.store.data.models.NewsletterPaymentCollection;
import com.cymedor.android.store.ui.navigation.NewsletterDestinations;

import io.intercom.android.sdk.m5.conversation.ui.ConversationScreenKt;

import kotlin.jvm.functions.Function0;

public final class RecipientProvider implements Function0 {
    // Selects which of the merged lambdas this instance runs.
    public final int lambdaId;

    public RecipientProvider(int lambdaId) {
        this.lambdaId = lambdaId;
    }

    @Override
    public final Object invoke() {
        switch (lambdaId) {
            case 0:
                return NewsletterPaymentCollection.childSerializer();
            case 1:
                return ConversationScreenKt.L();
            // Ids of 2 and above, as well as negative ids, reach this branch.
            default:
                return NewsletterDestinations.SelectRecipient.createSerializer19();
        }
    }
}
