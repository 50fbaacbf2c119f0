/*
 * On click, flips the mute setting by sending the negation of muteEnabled's current value to
 * playerInterface.
 */
package app.listeners2;

import android.view.View;

import com.jwplayer.ui.views.CenterControlsView;

public final class CenterControlsToggleClickListener implements View.OnClickListener {
    public final CenterControlsView centerControlsView;

    public CenterControlsToggleClickListener(CenterControlsView centerControlsView) {
        this.centerControlsView = centerControlsView;
    }

    @Override
    public final void onClick(View view) {
        // muteEnabled must already hold a non-null value, because unboxing null throws
        // NullPointerException.
        boolean enabled = !this.centerControlsView.H.muteEnabled.getValue().booleanValue();
        this.centerControlsView.H.playerInterface.accept(enabled);
    }
}
