/*
 * Observer that stores each incoming string in the CenterControlsView's i0 and uses j0 when the
 * value is null. CastingStateObserver formats i0 into its texts, so the new name appears only at
 * the next cast state update.
 */
package app.listeners2;

import app.lifecycle.Observer;
import com.jwplayer.ui.views.CenterControlsView;

public final class CenterControlsTitleObserver implements Observer {
    public final CenterControlsView view;

    public CenterControlsTitleObserver(CenterControlsView centerControlsView) {
        this.view = centerControlsView;
    }

    @Override
    public final void onChanged(Object value) {
        CenterControlsView owner = this.view;
        String str = (String) value;
        String defaultName = owner.j0;
        if (str != null) {
            defaultName = str;
        }
        owner.i0 = defaultName;
    }
}
