/*
 * Observer that lays out the ControlbarView for each ControlbarMode. It sets the visibility of the
 * seekbar L and of the views O, Q and R, and both the visibility and the clickability of the
 * toggle N. Each ordinal branch sets only its own subset of these and returns, so any view a
 * branch leaves out keeps the state the previous mode gave it.
 */
package app.listeners2;

import android.view.View;

import app.lifecycle.Observer;
import com.jwplayer.ui.views.ControlbarView;
import app.player.ControlbarMode;

public final class ControlbarStateObserver implements Observer {
    public final ControlbarView view;

    public ControlbarStateObserver(ControlbarView controlbarView) {
        this.view = controlbarView;
    }

    @Override
    public final void onChanged(Object value) {
        ControlbarView owner = this.view;
        ControlbarMode mode = (ControlbarMode) value;
        View view = owner.Q;
        View view2 = owner.R;
        View view3 = owner.O;
        View seekbar = owner.L;
        View toggleView = owner.N;
        int ordinal = mode.ordinal();
        // Ordinal 0 hides the seekbar and O and shows N without making it clickable; Q and R are
        // left as they were.
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    // Ordinals 3 and 4 share one layout that hides the seekbar, O and N. Any other
                    // ordinal returns without changes.
                    if (ordinal != 3 && ordinal != 4) {
                        return;
                    }
                    seekbar.setVisibility(8);
                    view3.setVisibility(8);
                    toggleView.setClickable(false);
                    toggleView.setVisibility(8);
                    return;
                }
                // Ordinal 2 shows the seekbar, O, R and Q, and hides N and makes it unclickable.
                seekbar.setVisibility(0);
                view3.setVisibility(0);
                view2.setVisibility(0);
                view.setVisibility(0);
                toggleView.setVisibility(8);
                toggleView.setClickable(false);
                return;
            }
            // Ordinal 1 is the only mode in which N is both shown and clickable; Q and R are
            // hidden here.
            seekbar.setVisibility(0);
            view3.setVisibility(0);
            view2.setVisibility(8);
            view.setVisibility(8);
            toggleView.setVisibility(0);
            toggleView.setClickable(true);
            return;
        }
        seekbar.setVisibility(8);
        view3.setVisibility(8);
        toggleView.setVisibility(0);
        toggleView.setClickable(false);
    }
}
