/*
 * On the first context-available event, marks the activity injected and resolves its generated
 * component.
 */
package recipient.details;

import app.ui4.ActivityEvent;
import com.cymedor.android.feature_wallet.ui.RecipientDetailsActivity;

import contextaware.OnContextAvailableListener;

public final class RecipientDetailsInjector implements OnContextAvailableListener {
   public final RecipientDetailsBaseActivity activity;

   public RecipientDetailsInjector(RecipientDetailsBaseActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onContextAvailable(ActivityEvent event) {
      RecipientDetailsBaseActivity activity = this.activity;
      // The flag is set first, so later events skip this block. The cast throws ClassCastException
      // if the activity is not a RecipientDetailsActivity.
      if (!activity.injected) {
         activity.injected = true;
         // Only resolves the generated component; nothing is injected here
         RecipientDetailsComponent component = (RecipientDetailsComponent) activity.generatedComponent();
         RecipientDetailsActivity target = (RecipientDetailsActivity) activity;
      }
   }
}
