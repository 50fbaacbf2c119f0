package recipient.details;

import android.widget.CompoundButton;

import com.cymedor.android.feature_wallet.enums.RecipientBranch;
import com.cymedor.android.feature_wallet.ui.RecipientDetailsActivity;

import androidx.core.widget.CompoundButtonCompat;

public final class MarineBranchListener implements CompoundButton.OnCheckedChangeListener {
   public final RecipientDetailsActivity activity;

   public MarineBranchListener(RecipientDetailsActivity activity) {
      this.activity = activity;
   }

   /**
    * Any check change clears the marine corps button's tint; Marine_Corps is set only when the
    * button becomes checked.
    */
   @Override
   public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
      CompoundButtonCompat.setButtonTintList(this.activity.getBinding().secondRadio, null);
      if (isChecked) {
         this.activity.getViewModel().setRecipientBranch(RecipientBranch.Marine_Corps);
      }
   }
}
