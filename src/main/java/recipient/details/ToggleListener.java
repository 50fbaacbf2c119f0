/*
 * Checking the switch shows the banner and disables the text field. Unchecking hides the banner
 * with GONE, which frees its layout space, and re-enables the field. The continue button is
 * refreshed after both changes.
 */
package recipient.details;

import android.view.View;
import android.widget.CompoundButton;

import com.cymedor.android.feature_wallet.ui.RecipientDetailsActivity;

public final class ToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final RecipientDetailsActivity activity;

    public ToggleListener(RecipientDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton view, boolean isChecked) {
        activity.getBinding().banner.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        activity.getBinding().editText.setEnabled(!isChecked);
        activity.updateContinueButton();
    }
}
