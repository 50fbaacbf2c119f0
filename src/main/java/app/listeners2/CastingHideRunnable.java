/*
 * Runnable that calls setVisibility(8), which is View.GONE, on the CenterControlsView's c0, but
 * only when the view's recorded cast state k0 is ERROR or DISCONNECTED. The state is read when the
 * runnable runs, not when it is created, so a later state change stops the hide.
 */
package app.listeners2;

import com.jwplayer.ui.views.CenterControlsView;
import app.player.CastState;

public final class CastingHideRunnable implements Runnable {
    public final CenterControlsView view;

    public CastingHideRunnable(CenterControlsView centerControlsView) {
        this.view = centerControlsView;
    }

    @Override
    public final void run() {
        CenterControlsView owner = this.view;
        CastState castingSubState = owner.k0;
        if (castingSubState == CastState.ERROR || castingSubState == CastState.DISCONNECTED) {
            owner.c0.setVisibility(8);
        }
    }
}
