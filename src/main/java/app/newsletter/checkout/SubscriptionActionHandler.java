/*
 * One-argument handler split by $switchKind. Kind 0 returns a cart item's recipient name from the
 * newsletter view model. Kind 1 advances a progress indicator node from an animation frame. Any
 * other kind asks the management view model to resume the subscription with the given id, passing
 * success and error string resources.
 */
package app.newsletter.checkout;

import app.animation.AnimationFrame;
import app.coroutines.TaskHandle;
import app.draw.DrawNodes;
import app.indicator.ProgressIndicatorNode;
import app.runtime.UnitValue;
import com.cymedor.android.features.newsletter.management.NewsletterManagementViewModel;
import com.cymedor.android.store.data.models.NewsletterCartItem;
import com.cymedor.android.store.ui.viewmodels.NewsletterSharedViewModel;

public final class SubscriptionActionHandler implements app.functions.Lambda1 {
    public final int $switchKind;
    public final Object $target;

    public SubscriptionActionHandler(Object obj, int i) {
        this.$switchKind = i;
        this.$target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$switchKind) {
            case 0: {
                NewsletterSharedViewModel viewModel = (NewsletterSharedViewModel) this.$target;
                NewsletterCartItem item = (NewsletterCartItem) obj;
                item.getClass();
                return viewModel.recipientName(item);
            }
            case 1: {
                ProgressIndicatorNode node = (ProgressIndicatorNode) this.$target;
                AnimationFrame frame = (AnimationFrame) obj;
                // Stop animating once progress is effectively zero and not stopped
                if (node.progress < 0.01F && !node.stopped) {
                    TaskHandle job = node.job;
                    if (job != null) {
                        job.cancel(null);
                    }
                    // The field is cleared even when the job was already null, so later frames
                    // find no job to cancel.
                    node.job = null;
                } else {
                    node.animatedValue = ((Number) frame.getValue()).floatValue();
                }
                // A redraw is requested on both branches, including right after the job is
                // cancelled.
                DrawNodes.invalidateDraw(node);
                return UnitValue.INSTANCE;
            }
            default:
                ((NewsletterManagementViewModel) this.$target)
                        .resumeSubscription((Long) obj,
                        com.cymedor.android.R.string.newsletter_management_action_resume_success,
                        com.cymedor.android.R.string.newsletter_management_action_resume_error);
                return UnitValue.INSTANCE;
        }
    }
}
