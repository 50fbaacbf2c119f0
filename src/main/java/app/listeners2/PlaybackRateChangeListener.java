package app.listeners2;

import android.widget.RadioGroup;

import com.jwplayer.ui.views.PlaybackRatesSubmenuView;

import app.ui.playback.PlaybackSettingsMenu;

public final class PlaybackRateChangeListener
        implements RadioGroup.OnCheckedChangeListener {
    public final PlaybackRatesSubmenuView view;

    public PlaybackRateChangeListener(PlaybackRatesSubmenuView playbackRatesSubmenuView) {
        this.view = playbackRatesSubmenuView;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int n3) {
        int n4 = PlaybackRatesSubmenuView.g;
        // Ids missing from a are ignored entirely, including the onItemSelected call.
        if (this.view.a.containsKey(n3)) {
            PlaybackSettingsMenu playbackSettingsMenu = this.view.d;
            String rate = (String)this.view.a.get(n3);
            playbackSettingsMenu.onItemSelected();
            if (rate != null) {
                Object object = playbackSettingsMenu.controller2;
                // Example: "1.5" parses to 1.5f. A non-numeric string throws NumberFormatException
                // before currentPlaybackRate changes.
                float f3 = Float.parseFloat(rate);
                ((com.jwplayer.b.f_2)object).f(f3);
                playbackSettingsMenu.currentPlaybackRate.setValue(rate);
            }
        }
    }
}
