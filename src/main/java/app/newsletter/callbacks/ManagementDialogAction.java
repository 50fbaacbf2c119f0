/*
 * Recomposition callback that redraws NewsletterManagementKt.ActionConfirmDialog with the captured
 * SubscriptionAction, enabled flag and two callbacks, using the composer supplied on each call.
 */
package app.newsletter.callbacks;

import app.recompose.RecomposeFlags;
import app.ui7.Composer;

import com.cymedor.android.features.newsletter.management.NewsletterManagementKt;
import com.cymedor.android.features.newsletter.management.SubscriptionAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ManagementDialogAction implements Function2 {
    public final SubscriptionAction viewModel;
    public final boolean enabled;
    public final Function0 onClick;
    public final Function0 onDismiss;
    public final int flags;

    public ManagementDialogAction(SubscriptionAction subscriptionAction, boolean enabled, Function0 function0, Function0 function02, int flags) {
        this.viewModel = subscriptionAction;
        this.enabled = enabled;
        this.onClick = function0;
        this.onDismiss = function02;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The captured flags always get bit 1 set before RecomposeFlags.f. For example, stored
        // flags 6 become f(7), and stored flags 7 stay f(7).
        int updatedFlags = RecomposeFlags.f(this.flags | 1);
        NewsletterManagementKt.ActionConfirmDialog(this.viewModel, this.enabled, this.onClick, this.onDismiss, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
