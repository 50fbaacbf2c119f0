/*
 * Handles seeking from the control bar's seek bar and places its preview tooltips. Starting a drag
 * records the player state, calls G() on the player, shows the preview views chosen by h0 and
 * stops auto-hide. Each progress change moves the tooltips and updates the time label; a change
 * made by the user also seeks and loads a thumbnail. Releasing hides the previews and calls a()
 * only if the player was PLAYING when the drag began. playerState carries that state from start to
 * stop, so the start and stop callbacks must come in pairs.
 */
package app.listeners2;

import android.widget.SeekBar;

import androidx.constraintlayout.widget.ConstraintSet;
import com.jwplayer.playback.f_2;
import com.jwplayer.ui.views.ControlbarView;
import com.cymedor.android.R;
import app.media2.TimeFormatter;
import player.PlayerState;
import app.ui.playback.PlaybackViewModel;

public final class ControlbarSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final ControlbarView controlbarView;
    /**
     * Holds the state captured at touch start. It starts as IDLE, so a stop with no start before
     * it does not call a().
     */
    public PlayerState playerState = PlayerState.IDLE;

    public ControlbarSeekBarListener(ControlbarView controlbarView) {
        this.controlbarView = controlbarView;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The set is cloned from the control bar, so only the tooltip entries edited below differ
        // when it is handed back to the view at the end.
        ConstraintSet constraintSet = new ConstraintSet();
        ControlbarView controlbarView = this.controlbarView;
        constraintSet.clone(controlbarView);
        // Room the tooltip can move in: the control bar's measured width minus its padding and
        // twice n0.
        float availableWidth = controlbarView.getMeasuredWidth() - controlbarView.getPaddingLeft() - controlbarView.getPaddingRight() - controlbarView.n0 * 2;
        float thumbnailWidth = controlbarView.a0.getWidth();
        // Usable track length of the seek bar, without its own padding.
        float barWidth = seekBar.getMeasuredWidth() - seekBar.getPaddingLeft() - seekBar.getPaddingRight();
        float halfThumbnailWidth = thumbnailWidth / 2.0f;
        float verticalBias;
        // Orientation 1 is portrait, which uses 0.8 for the tooltip texts; any other orientation
        // uses 0.45.
        if (controlbarView.getResources().getConfiguration().orientation == 1) {
            verticalBias = 0.8f;
        } else {
            verticalBias = 0.45f;
        }
        // Example: barWidth 900, max 100, progress 50 and a left padding of 20 put the thumb at
        // 470. With availableWidth 1000 and a thumbnail of 200, trackWidth is 800 and the result
        // is 470/800 - 100/800 = 0.4625.
        float trackWidth = availableWidth - thumbnailWidth;
        // Horizontal bias of the tooltip so that it follows the seek bar thumb, clamped to [0, 1]
        float min = Math.min(Math.max((progress * (barWidth / seekBar.getMax()) + seekBar.getPaddingLeft()) / trackWidth - halfThumbnailWidth / trackWidth, 0.0f), 1.0f);
        // When g0 is set, the label shows the time remaining. With max 600 and progress 150,
        // abs(150 - 600) = 450 is formatted and given a minus prefix.
        String formatDuration = TimeFormatter.formatDuration(Math.abs(controlbarView.g0 ? progress - seekBar.getMax() : progress));
        controlbarView.b0.setText(controlbarView.g0 ? "-".concat(formatDuration) : formatDuration);
        // The same horizontal value goes to all three tooltip views, so the thumbnail, time text
        // and chapter title stay aligned.
        constraintSet.j(R.id.controlbar_position_tooltip_thumbnail).e.x = min;
        constraintSet.j(R.id.controlbar_position_tooltip_thumbnail_txt).e.x = min;
        constraintSet.j(R.id.controlbar_chapter_tooltip_txt).e.x = min;
        constraintSet.j(R.id.controlbar_position_tooltip_thumbnail_txt).e.y = verticalBias;
        constraintSet.j(R.id.controlbar_chapter_tooltip_txt).e.y = verticalBias;
        constraintSet.b(controlbarView);
        // Only drags by the user seek the player; progress set by code just moves the tooltip.
        if (fromUser) {
            PlaybackViewModel viewModel = controlbarView.H;
            // Progress is used directly as both the seek position and the thumbnail lookup key, so
            // the seek bar's max must be in the player's position units.
            double position = progress;
            ((f_2) viewModel.player).s(position);
            PlaybackViewModel playbackViewModel = controlbarView.H;
            playbackViewModel.thumbnail.setValue(playbackViewModel.playerConfig.getThumbnail(position));
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        boolean showThumbnail;
        boolean textOnly;
        boolean thumbnailAndText;
        // h0 picks the preview mode: 102 or 103 show the thumbnail, 101 or 103 show the time and
        // chapter texts, and any other value shows none.
        Integer thumbnailAndTextMode = 103;
        ControlbarView controlbarView = this.controlbarView;
        if (!controlbarView.h0.equals(Integer.valueOf(102)) && !controlbarView.h0.equals(thumbnailAndTextMode)) {
            showThumbnail = false;
        } else {
            showThumbnail = true;
        }
        if (controlbarView.h0.equals(101)) {
            textOnly = true;
        } else {
            textOnly = false;
        }
        if (controlbarView.h0.equals(thumbnailAndTextMode)) {
            thumbnailAndText = true;
        } else {
            thumbnailAndText = false;
        }
        // Saved so that onStopTrackingTouch can decide whether to call a().
        this.playerState = controlbarView.H.playerModel.playerState.getValue();
        PlaybackViewModel viewModel = controlbarView.H;
        viewModel.closeSettingsMenuIfOpen();
        ((f_2) viewModel.player).G();
        // f0 is cleared for the drag and set back to true on release.
        controlbarView.f0 = false;
        controlbarView.a0.setVisibility(!showThumbnail ? 8 : 0);
        controlbarView.b0.setVisibility((textOnly || thumbnailAndText) ? 0 : 8);
        controlbarView.d0.setVisibility((textOnly || thumbnailAndText) ? 0 : 8);
        // Stopped so the controls stay on screen while the user drags.
        controlbarView.H.autoHide.stop();
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        ControlbarView controlbarView = this.controlbarView;
        // Only a drag that began while PLAYING calls a() and refreshes the controls here.
        if (this.playerState == PlayerState.PLAYING) {
            PlaybackViewModel viewModel = controlbarView.H;
            viewModel.closeSettingsMenuIfOpen();
            ((f_2) viewModel.player).a();
            viewModel.refreshControls();
        }
        // The preview views are hidden whatever mode h0 chose.
        controlbarView.a0.setVisibility(8);
        controlbarView.b0.setVisibility(8);
        controlbarView.d0.setVisibility(8);
        controlbarView.f0 = true;
        // refreshControls runs on every release, and a second time when the player was PLAYING.
        controlbarView.H.refreshControls();
    }
}
