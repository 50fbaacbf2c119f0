/*
 * Sets the captions submenu's visibility from the observed flag and the presenter's isEnabled
 * value.
 */
package app.listeners2;

import com.jwplayer.ui.views.CaptionsSubmenuView;
import lifecycle.Observer;

public final class CaptionsSubmenuEnabledBinder implements Observer<Boolean> {
    public final CaptionsSubmenuView captionsSubmenuView;

    public CaptionsSubmenuEnabledBinder(CaptionsSubmenuView captionsSubmenuView) {
        this.captionsSubmenuView = captionsSubmenuView;
    }

    @Override
    public final void onChanged(Boolean bool) {
        Boolean enabled = this.captionsSubmenuView.c.isEnabled.getValue();
        // A null isEnabled counts as false.
        boolean booleanValue2 = enabled != null ? enabled.booleanValue() : false;
        // A missing value counts as shown
        boolean booleanValue = bool != null ? bool.booleanValue() : true;
        // When the flag is true, the view follows isEnabled, so a null isEnabled gives GONE. When
        // the flag is false, the view is GONE whatever isEnabled holds.
        if (booleanValue) {
            this.captionsSubmenuView.setVisibility(booleanValue2 ? 0 : 8);
            return;
        }
        this.captionsSubmenuView.setVisibility(8);
    }
}
