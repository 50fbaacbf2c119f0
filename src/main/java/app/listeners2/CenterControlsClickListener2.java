/*
 * Click listener used for two kinds of target, chosen by the action code. Action 0 treats the
 * target as a CenterControlsView and opens a CastDisconnectDialog. Any other code treats the
 * target as a CarouselLayerView and passes the click to CarouselLayerView.handleClick. The
 * target's real type must match the action, or the cast throws ClassCastException.
 */
package app.listeners2;

import android.view.View;
import android.view.ViewGroup;

import com.jwplayer.ui.views.CenterControlsView;
import app.peltedor.ui.CarouselLayerView;
import app.ui.playback.PlayerControlsViewModel;

public final class CenterControlsClickListener2 implements View.OnClickListener {
    public final int action;
    public final ViewGroup target;

    public CenterControlsClickListener2(ViewGroup viewGroup, int i) {
        this.action = i;
        this.target = viewGroup;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        switch (this.action) {
            case 0:
                CenterControlsView owner = (CenterControlsView) this.target;
                int defaultFlag = CenterControlsView.m0;
                PlayerControlsViewModel viewModel = owner.H;
                // The view's H is given to the dialog as castController before show(), so the
                // dialog already has it when it appears.
                CastDisconnectDialog castDisconnectDialog = new CastDisconnectDialog(owner.getContext());
                castDisconnectDialog.castController = viewModel;
                castDisconnectDialog.show();
                return;
            default:
                CarouselLayerView.handleClick((CarouselLayerView) this.target, v);
                return;
        }
    }
}
