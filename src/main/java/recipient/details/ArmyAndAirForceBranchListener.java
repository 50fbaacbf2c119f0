package recipient.details;

import android.widget.CompoundButton;

import com.cymedor.android.feature_wallet.enums.RecipientBranch;
import com.cymedor.android.feature_wallet.ui.RecipientDetailsActivity;

import androidx.core.widget.CompoundButtonCompat;

public final class ArmyAndAirForceBranchListener implements CompoundButton.OnCheckedChangeListener {
   public final RecipientDetailsActivity activity;

   public ArmyAndAirForceBranchListener(RecipientDetailsActivity activity) {
      this.activity = activity;
   }

   /**
    * Any check change clears the army and air force button's tint; only checking
    * sets Army_and_Air_Force, so unchecking leaves the chosen branch as it is.
    */
   @Override
   public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
      CompoundButtonCompat.setButtonTintList(this.activity.getBinding().firstRadio, null);
      if (isChecked) {
         this.activity.getViewModel().setRecipientBranch(RecipientBranch.Army_and_Air_Force);
      }
   }
}
