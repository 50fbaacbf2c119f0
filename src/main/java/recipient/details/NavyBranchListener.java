/*
 * Check listener for the navy choice on RecipientDetailsActivity. It reads the activity's binding
 * and view model on each change, so both must exist by the time the button can be checked.
 */
package recipient.details;

import android.widget.CompoundButton;

import com.cymedor.android.feature_wallet.enums.RecipientBranch;
import com.cymedor.android.feature_wallet.ui.RecipientDetailsActivity;

import androidx.core.widget.CompoundButtonCompat;

public final class NavyBranchListener implements CompoundButton.OnCheckedChangeListener {
    public final RecipientDetailsActivity activity;

    public NavyBranchListener(RecipientDetailsActivity activity) {
        this.activity = activity;
    }

    /**
     * Any check change clears the navy button's tint; Navy is set only when the button becomes
     * checked.
     */
    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        CompoundButtonCompat.setButtonTintList(this.activity.getBinding().thirdRadio, null);
        if (isChecked) {
            // Unchecking records nothing; the branch changes when another branch's listener sees
            // its own button checked.
            this.activity.getViewModel().setRecipientBranch(RecipientBranch.Navy);
        }
    }
}
