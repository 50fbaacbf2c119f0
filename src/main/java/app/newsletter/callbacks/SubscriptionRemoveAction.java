/*
 * Recomposition callback that redraws NewsletterManagementKt.AddressSheet for the stored
 * Subscription, enabled flag, Function1 and Function0, passing the composer received on each call.
 */
package app.newsletter.callbacks;

import app.recompose.RecomposeFlags;
import app.ui7.Composer;

import com.cymedor.android.common.user.network.model.Subscription;
import com.cymedor.android.features.newsletter.management.NewsletterManagementKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SubscriptionRemoveAction implements Function2 {
    public final Subscription subscription;
    public final boolean enabled;
    public final Function1 onChange;
    public final Function0 onDismiss;
    public final int flags;

    /**
     * The arguments are kept exactly as given and reused unchanged on every invoke, so each redraw
     * shows the same subscription and callbacks.
     */
    public SubscriptionRemoveAction(Subscription subscription, boolean enabled, Function1 function1, Function0 function0, int flags) {
        this.subscription = subscription;
        this.enabled = enabled;
        this.onChange = function1;
        this.onDismiss = function0;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The stored flags get bit 1 set and then go through RecomposeFlags.f; for example, stored
        // 4 becomes f(5). A null Integer argument has already thrown NullPointerException above.
        int updatedFlags = RecomposeFlags.f(this.flags | 1);
        NewsletterManagementKt.AddressSheet(this.subscription, this.enabled, this.onChange, this.onDismiss, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
