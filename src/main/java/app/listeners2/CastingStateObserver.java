/*
 * Observer that turns each CastState change into one call to the CenterControlsView's w(...),
 * passing an icon, a flag, a text, a colour, an optional click listener and a background. It then
 * stores the new state in k0. Two branches decide by the previous state in k0, so k0 must be
 * overwritten only at the end. Texts are built with String.format from the templates f0, g0 or h0
 * and the name in i0.
 */
package app.listeners2;

import com.jwplayer.ui.views.CenterControlsView;
import com.cymedor.android.R;
import app.player.CastState;

import app.lifecycle.Observer;

public final class CastingStateObserver implements Observer {
    public final CenterControlsView view;

    public CastingStateObserver(CenterControlsView centerControlsView) {
        this.view = centerControlsView;
    }

    @Override // app.lifecycle.Observer
    public final void onChanged(Object value) {
        CenterControlsView owner = this.view;
        CastState castState = (CastState) value;
        int defaultFlag = CenterControlsView.m0;
        int ordinal = castState.ordinal();
        // Ordinal 0 shows the cast-on icon, passes 0 as the second argument and attaches no click
        // listener.
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    CastState castState2 = owner.k0;
                    CastState castState3 = CastState.CONNECTING;
                    if (castState2 == castState3 || castState2 == CastState.CONNECTED) {
                        // This runs only when the previous state was CONNECTING or CONNECTED. The
                        // pending l0 is removed before it is posted again, so repeated changes
                        // leave one run queued, 2000 ms after the latest one.
                        owner.w(R.drawable.ic_jw_cast_off, 8, String.format(owner.h0, owner.i0), R.color.jw_surface_secondary, null, R.drawable.bg_jw_cast_ready, 0);
                        owner.removeCallbacks(owner.l0);
                        owner.postDelayed(owner.l0, 2000);
                    }
                } else if (ordinal == 3) {
                    CastState castState4 = owner.k0;
                    CastState castState5 = CastState.ERROR;
                    // Ordinal 3 changes the display only when the previous state was not ERROR;
                    // after an ERROR the earlier display stays.
                    if (castState4 != castState5) {
                        owner.w(R.drawable.ic_jw_cast_off, 8, "", R.color.jw_labels_primary, null, R.drawable.bg_jw_cast_connecting, 8);
                    }
                }
            } else {
                // Ordinal 1 is the only branch that attaches a click listener,
                // CenterControlsClickListener2 with action 0, which opens the disconnect dialog.
                owner.w(R.drawable.ic_jw_cast_on, 8, String.format(owner.f0, owner.i0), R.color.jw_surface_secondary, new CenterControlsClickListener2(owner, 0), R.drawable.bg_jw_cast_ready, 0);
            }
        } else {
            owner.w(R.drawable.ic_jw_cast_on, 0, String.format(owner.g0, owner.i0), R.color.jw_labels_primary, null, R.drawable.bg_jw_cast_connecting, 0);
        }
        // The state is recorded for every ordinal, including those no branch handles, so the next
        // change compares against it.
        owner.k0 = castState;
    }
}
