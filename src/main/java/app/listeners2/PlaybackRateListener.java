/*
 * Shows the control bar's M label with the playback rate whenever the rate differs from normal
 * speed, and hides it for a rate of 1.0 or null.
 */
package app.listeners2;

import android.view.View;
import android.widget.TextView;

import lifecycle.Observer;

import com.jwplayer.ui.views.ControlbarView;

import app.media2.SampleStreamReader;

public final class PlaybackRateListener implements Observer {

    private final ControlbarView view;

    public PlaybackRateListener(ControlbarView view) {
        this.view = view;
    }

    @Override
    public final void onChanged(Object newValue) {
        Double playbackRate = (Double) newValue;
        final ControlbarView controlbarView = this.view;
        final TextView textView = controlbarView.M;
        if (playbackRate != null) {
            // The Double is unboxed for this comparison, so exactly 1.0 hides the label while 1.25
            // shows it.
            if (playbackRate != 1.0d) {
                // The text formatNumber produces gets an x appended, and the label is shown.
                textView.setText(SampleStreamReader.formatNumber(playbackRate).concat("x"));
                textView.setVisibility(View.VISIBLE);
                return;
            }
            textView.setVisibility(View.GONE);
            return;
        }
        textView.setVisibility(View.GONE);
    }
}
