/*
 * Click listener tied to one add-on and one host; each click passes that same add-on to the host's
 * onEdit callback.
 */
package app.addons;

import android.view.View;

import com.cymedor.android.common.login.model.Addon;
import com.cymedor.android.features.letter.activities.LetterReviewActivity2;

public final class AddonSelectListener implements View.OnClickListener {
    public final Addon addon;
    public final AddonCartAdapter.AddonListener host;

    /**
     * The parameter is typed as LetterReviewActivity2 but stored as the listener interface, so
     * that activity must implement AddonCartAdapter.AddonListener.
     */
    public AddonSelectListener(LetterReviewActivity2 addonListener, Addon addon) {
        this.host = addonListener;
        this.addon = addon;
    }

    @Override
    public final void onClick(View view) {
        this.host.onEdit(this.addon);
    }
}
