/*
 * Observes a Boolean and sets the visibility of the center controls' child K. K is shown (0) only
 * when the value is true, K's text is non-empty and child c0 is not visible.
 */
package app.listeners2;

import livedata.Observer;

import com.jwplayer.ui.views.CenterControlsView;

public final class CenterControlsCaptionObserver implements Observer {
    public final CenterControlsView view;

    public CenterControlsCaptionObserver(CenterControlsView centerControlsView) {
        this.view = centerControlsView;
    }

    @Override // livedata.Observer
    public final void onChanged(Object obj) {
        Boolean bool = (Boolean) obj;
        CenterControlsView centerControlsView = this.view;
        // In every other case K becomes GONE (8). A null value would throw when unboxed.
        centerControlsView.K.setVisibility(bool.booleanValue() && centerControlsView.K.getText().length() > 0 && centerControlsView.c0.getVisibility() != 0 ? 0 : 8);
    }
}
