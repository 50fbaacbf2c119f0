/*
 * On the first context-available event, marks the activity injected and resolves its generated
 * component.
 */
package recipient.details;

import app.ui4.ActivityEvent;
import com.cymedor.android.feature_wallet.ui.GiftCardAmountSelectionActivity;

import contextaware.OnContextAvailableListener;

public final class AmountSelectionInjector implements OnContextAvailableListener {
   public final AmountSelectionBaseActivity activity;

   public AmountSelectionInjector(AmountSelectionBaseActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onContextAvailable(ActivityEvent event) {
      AmountSelectionBaseActivity activity = this.activity;
      // The flag is set first, so later events skip this block. The cast throws ClassCastException
      // if the activity is not a GiftCardAmountSelectionActivity.
      if (!activity.injected) {
         activity.injected = true;
         // Only resolves the generated component; nothing is injected here
         AmountSelectionComponent component = (AmountSelectionComponent) activity.generatedComponent();
         GiftCardAmountSelectionActivity target = (GiftCardAmountSelectionActivity) activity;
      }
   }
}
