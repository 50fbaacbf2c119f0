/*
 * Shows or hides the captions submenu from the observed availability flag and the presenter's
 * isVisible value.
 */
package app.listeners2;

import com.jwplayer.ui.views.CaptionsSubmenuView;
import lifecycle.Observer;

public final class CaptionsSubmenuAvailabilityBinder implements Observer<Boolean> {
    public final CaptionsSubmenuView captionsSubmenuView;

    public CaptionsSubmenuAvailabilityBinder(CaptionsSubmenuView captionsSubmenuView) {
        this.captionsSubmenuView = captionsSubmenuView;
    }

    @Override
    public final void onChanged(Boolean bool) {
        boolean booleanValue;
        // A null flag counts as unavailable.
        if (bool != null) {
            int ignored = CaptionsSubmenuView.f;
            booleanValue = bool;
        } else {
            booleanValue = false;
        }
        CaptionsSubmenuView captionsSubmenuView = this.captionsSubmenuView;
        Boolean visible = captionsSubmenuView.c.isVisible.getValue();
        // The view is GONE when isVisible is false or the flag is false. A null isVisible does not
        // hide it: isVisible null with flag true gives VISIBLE.
        captionsSubmenuView.setVisibility((visible != null ? !visible.booleanValue() : false) || !booleanValue ? 8 : 0);
    }
}
