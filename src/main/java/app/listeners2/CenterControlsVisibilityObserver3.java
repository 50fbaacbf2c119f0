/*
 * Combines the observed Boolean with the view model's uiLayerVisibility to show or hide the whole
 * CenterControlsView. A null observed value counts as false. Both resolved flags go to v before
 * the view's own visibility is applied.
 */
package app.listeners2;

import livedata.Observer;

import com.jwplayer.ui.views.CenterControlsView;

import app.ui.playback.PlayerControlsViewModel;

/**
 * Observes the visibility of the view.
 */
public final class CenterControlsVisibilityObserver3 implements Observer {
    public final CenterControlsView view;

    public CenterControlsVisibilityObserver3(CenterControlsView centerControlsView) {
        this.view = centerControlsView;
    }

    @Override // livedata.Observer
    public final void onChanged(Object obj) {
        Boolean bool = (Boolean) obj;
        if (bool == null) {
            bool = Boolean.FALSE;
        }
        CenterControlsView centerControlsView = this.view;
        PlayerControlsViewModel playerControlsViewModel = centerControlsView.H;
        Boolean uiVisible = playerControlsViewModel.uiLayerVisibility.getValue();
        // The UI layer counts as visible until a value has been set
        if (uiVisible == null) {
            uiVisible = Boolean.TRUE;
        }
        // Visible (0) only when both flags are true. For example, uiVisible true and bool false
        // gives 8 (GONE).
        int visibility = !uiVisible || !bool ? 8 : 0;
        // v receives the resolved, non-null flags before setVisibility runs.
        centerControlsView.v(uiVisible, bool);
        centerControlsView.setVisibility(visibility);
    }
}
