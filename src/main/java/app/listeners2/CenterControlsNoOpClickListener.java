/*
 * Click listener whose only action reads the class of the CenterControlsView's H, so a click has
 * no visible effect apart from throwing NullPointerException when H is null.
 */
package app.listeners2;

import android.view.View;

import com.jwplayer.ui.views.CenterControlsView;

public final class CenterControlsNoOpClickListener implements View.OnClickListener {
    public final CenterControlsView view;

    public CenterControlsNoOpClickListener(CenterControlsView centerControlsView) {
        this.view = centerControlsView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        this.view.H.getClass();
    }
}
