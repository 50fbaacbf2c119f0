/*
 * Observer that turns each playback position into the text of the time label P and, while f0 is
 * set, into the progress of the seekbar L. It reads the mode flag g0 and the seekbar maximum, so
 * the latest values from the other controlbar observers shape what it shows.
 */
package app.listeners2;

import app.lifecycle.Observer;
import com.jwplayer.ui.views.AccessibilityDisabledTextView;
import com.jwplayer.ui.views.ControlbarView;
import com.jwplayer.ui.views.CueMarkerSeekbar;
import app.media2.TimeFormatter;

public final class ControlbarTimeObserver implements Observer {
    public final ControlbarView view;

    public ControlbarTimeObserver(ControlbarView controlbarView) {
        this.view = controlbarView;
    }

    @Override
    public final void onChanged(Object value) {
        ControlbarView owner = this.view;
        Double position = (Double) value;
        AccessibilityDisabledTextView accessibilityDisabledTextView = owner.P;
        CueMarkerSeekbar cueMarkerSeekbar = owner.L;
        // The position is rounded to a whole number. In remaining mode the seekbar maximum is
        // subtracted: position 40.6 with maximum 100 gives 41 - 100 = -59, which is formatted from
        // its absolute value 59 and gets a leading minus.
        int round = (int) Math.round(position.doubleValue());
        boolean showingTimeRemaining = owner.g0;
        int displayed = round;
        if (showingTimeRemaining) {
            displayed -= cueMarkerSeekbar.getMax();
        }
        int abs = Math.abs(displayed);
        String formatDuration = TimeFormatter.formatDuration(abs);
        boolean timeRemaining = owner.g0;
        // In remaining mode the label is blanked while H's muteState holds TRUE; elapsed mode is
        // not affected by it.
        if (timeRemaining && Boolean.TRUE.equals(owner.H.muteState.getValue())) {
            accessibilityDisabledTextView.setText("");
        } else {
            boolean timeRemaining2 = owner.g0;
            // In remaining mode a difference of zero hides the label instead of showing a minus
            // sign in front of zero.
            if (timeRemaining2 && abs == 0) {
                accessibilityDisabledTextView.setVisibility(8);
            } else {
                String str = formatDuration;
                if (timeRemaining2) {
                    str = "-".concat(str);
                }
                accessibilityDisabledTextView.setText(str);
                accessibilityDisabledTextView.setVisibility(0);
            }
        }
        // Progress changes only while f0 is true. Secondary progress is taken from playerState, or
        // 0 when that is null, and only while it is still 0, so once it is nonzero later positions
        // leave it unchanged.
        if (owner.f0) {
            cueMarkerSeekbar.setTimeElapsed(Math.abs(round));
            cueMarkerSeekbar.setProgress(round);
            if (cueMarkerSeekbar.getSecondaryProgress() == 0) {
                Integer playerState = owner.H.playerState.getValue();
                cueMarkerSeekbar.setSecondaryProgress(playerState != null ? playerState.intValue() : 0);
            }
        }
    }
}
