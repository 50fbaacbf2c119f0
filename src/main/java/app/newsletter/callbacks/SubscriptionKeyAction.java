/*
 * Recomposition callback that redraws NewsletterManagementKt.RecipientNameText for the stored
 * string, passing the composer it receives.
 */
package app.newsletter.callbacks;

import app.recompose.RecomposeFlags;
import app.ui7.Composer;

import com.cymedor.android.features.newsletter.management.NewsletterManagementKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SubscriptionKeyAction implements Function2 {
    public final String subscriptionKey;

    public SubscriptionKeyAction(String str, int flags) {
        this.subscriptionKey = str;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The flags are always RecomposeFlags.f(1). A null Integer argument has already thrown
        // NullPointerException on the line above.
        int updatedFlags = RecomposeFlags.f(1);
        NewsletterManagementKt.RecipientNameText(this.subscriptionKey, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
