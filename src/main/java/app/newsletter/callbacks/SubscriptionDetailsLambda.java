/*
 * Calls NewsletterManagementKt.SubscriptionCard again when invoked. It captures the subscription,
 * its paused, selected and history flags, and four click actions, then passes them with the
 * composer it receives.
 */
package app.newsletter.callbacks;

import com.cymedor.android.common.user.network.model.Subscription;
import com.cymedor.android.features.newsletter.management.NewsletterManagementKt;

import functions.Function0;
import functions.Function2;
import recompose.ChangedFlags;
import app.ui7.Composer;
import unit.Unit;

public final class SubscriptionDetailsLambda implements Function2 {
    public final Subscription subscription;
    public final boolean isPaused;
    public final boolean isSelected;
    public final boolean isHistory;
    public final Function0 onEditClick;
    public final Function0 onPauseClick;
    public final Function0 onResumeClick;
    public final Function0 onStopClick;
    /**
     * Changed flags of the original call, forwarded with the lowest bit set; the int passed to
     * invoke is unboxed and ignored.
     */
    public final int value;

    public SubscriptionDetailsLambda(Subscription subscription, boolean isPaused, boolean isSelected, boolean isHistory, Function0 onEditClick, Function0 onPauseClick, Function0 onResumeClick, Function0 onStopClick, int value) {
        this.subscription = subscription;
        this.isPaused = isPaused;
        this.isSelected = isSelected;
        this.isHistory = isHistory;
        this.onEditClick = onEditClick;
        this.onPauseClick = onPauseClick;
        this.onResumeClick = onResumeClick;
        this.onStopClick = onStopClick;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The three booleans share one type, as do the four Function0 actions, so only their order
        // tells them apart; it must match the parameter order of SubscriptionCard.
        NewsletterManagementKt.SubscriptionCard(this.subscription, this.isPaused, this.isSelected, this.isHistory, this.onEditClick, this.onPauseClick, this.onResumeClick, this.onStopClick, composer, ChangedFlags.update(this.value | 1));
        return Unit.INSTANCE;
    }
}
