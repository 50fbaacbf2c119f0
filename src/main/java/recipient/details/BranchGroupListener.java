/*
 * Recomputes the continue button through the activity whenever the group's checked button changes.
 * This includes any id and a cleared selection.
 */
package recipient.details;

import android.widget.RadioGroup;

import com.cymedor.android.feature_wallet.ui.RecipientDetailsActivity;

public final class BranchGroupListener implements RadioGroup.OnCheckedChangeListener {
    public final RecipientDetailsActivity activity;

    public BranchGroupListener(RecipientDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        activity.updateContinueButton();
    }
}
