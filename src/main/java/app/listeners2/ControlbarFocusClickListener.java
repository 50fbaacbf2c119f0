/*
 * One click listener that serves two target types, chosen by kind. Kind 0 treats the target as a
 * ControlbarView: it flips its model's auto-advance setting and then records a user interaction.
 * Every other kind treats the target as an ExtractLayerView: it clears the input focus and reports
 * a CommentInputFocusClear event along with the layer item.
 */
package app.listeners2;

import android.view.View;
import android.view.ViewGroup;

import com.jwplayer.ui.views.ControlbarView;

import app.peltedor.CartEvent;

import app.peltedor.ui.ExtractLayerView;

import app.ui.playback.PlaybackViewModel;

public final class ControlbarFocusClickListener implements View.OnClickListener {

    private final ViewGroup target;

    /**
     * Selects the branch in onClick; the target must be of the class that branch casts to.
     */
    private final int kind;

    public ControlbarFocusClickListener(ViewGroup target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View clickedView) {
        switch (this.kind) {
            case 0:
                PlaybackViewModel playbackViewModel = ((ControlbarView) this.target).H;
                // Sends the negation of the current value, so true becomes false; the value is
                // unboxed, so it has to be set.
                boolean enabled = !playbackViewModel.isAutoAdvance.getValue().booleanValue();
                playbackViewModel.player.setAutoAdvance(enabled);
                playbackViewModel.onUserInteraction();
                break;
            default:
                ExtractLayerView extractLayerView = (ExtractLayerView) this.target;
                // Focus is cleared before the event fires, so the handler sees the input already
                // unfocused.
                extractLayerView.setInputFocused(false);
                // The three trailing arguments are passed as null for this event.
                extractLayerView.getOnUserReaction$peltedor_release().invoke(CartEvent.CommentInputFocusClear, extractLayerView.getPeltedorLayerItem$peltedor_release(),
                        null, null, null
                );
        }
    }
}
