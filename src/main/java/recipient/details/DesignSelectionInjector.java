/*
 * On the first context-available event, marks the activity injected and resolves its generated
 * component.
 */
package recipient.details;

import app.ui4.ActivityEvent;
import com.cymedor.android.feature_wallet.ui.GiftCardDesignSelectionActivity;

import contextaware.OnContextAvailableListener;

public final class DesignSelectionInjector implements OnContextAvailableListener {
   public final DesignSelectionBaseActivity activity;

   public DesignSelectionInjector(DesignSelectionBaseActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onContextAvailable(ActivityEvent event) {
      DesignSelectionBaseActivity activity = this.activity;
      // The flag is set first, so later events skip this block. The cast throws ClassCastException
      // if the activity is not a GiftCardDesignSelectionActivity.
      if (!activity.injected) {
         activity.injected = true;
         // Only resolves the generated component; nothing is injected here
         DesignSelectionComponent component = (DesignSelectionComponent) activity.generatedComponent();
         GiftCardDesignSelectionActivity target = (GiftCardDesignSelectionActivity) activity;
      }
   }
}
