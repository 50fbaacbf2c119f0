package recipient.details;

import android.widget.CompoundButton;

import com.cymedor.android.feature_wallet.enums.RecipientBranch;
import com.cymedor.android.feature_wallet.ui.RecipientDetailsActivity;

import widget.ButtonStyles;

public final class ArmyBranchListener implements CompoundButton.OnCheckedChangeListener {
    public final RecipientDetailsActivity activity;

    public ArmyBranchListener(RecipientDetailsActivity activity) {
        this.activity = activity;
    }

    /**
     * Any check change clears the navy button's tint and sets Navy; isChecked is ignored, so
     * unchecking does the same.
     */
    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        ButtonStyles.setTint(this.activity.getBinding().navyButton, null);
        this.activity.getViewModel().setRecipientBranch(RecipientBranch.Navy);
    }
}
