/*
 * Observer that sets the visibility of the CenterControlsView's b0 from a Boolean: true gives 0
 * (View.VISIBLE) and false gives 8 (View.GONE).
 */
package app.listeners2;

import app.lifecycle.Observer;
import com.jwplayer.ui.views.CenterControlsView;

public final class CenterControlsBufferObserver implements Observer {
    public final CenterControlsView view;

    public CenterControlsBufferObserver(CenterControlsView centerControlsView) {
        this.view = centerControlsView;
    }

    @Override // app.lifecycle.Observer
    public final void onChanged(Object value) {
        CenterControlsView owner = this.view;
        Boolean isBuffering = (Boolean) value;
        int i = 8;
        // The value is unboxed without a null check, so it must not be null.
        if (isBuffering.booleanValue()) {
            i = 0;
        }
        owner.b0.setVisibility(i);
    }
}
