/*
 * Sets the visibility of the control bar's S child from the observed flag and the view model's
 * isRepeat setting.
 */
package app.listeners2;

import com.jwplayer.ui.views.ControlbarView;
import lifecycle.Observer;

public final class ControlbarButtonVisibilityBinder implements Observer<Boolean> {
    public final ControlbarView controlbarView;

    public ControlbarButtonVisibilityBinder(ControlbarView controlbarView) {
        this.controlbarView = controlbarView;
    }

    @Override
    public final void onChanged(Boolean bool) {
        int visible;
        int ignored = ControlbarView.o0;
        boolean booleanValue = bool.booleanValue();
        ControlbarView controlbarView = this.controlbarView;
        // S is visible only when the flag and isRepeat are both true. For example, flag true with
        // isRepeat false leaves S GONE.
        if (!booleanValue || !controlbarView.H.isRepeat) {
            visible = 0;
        } else {
            visible = 1;
        }
        controlbarView.S.setVisibility(visible != 0 ? 0 : 8);
    }
}
