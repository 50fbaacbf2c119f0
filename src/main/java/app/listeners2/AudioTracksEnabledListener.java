/*
 * Shows the audio tracks submenu view only when the observed flag is true and the c model's
 * enabled value is not false.
 */
package app.listeners2;

import android.view.View;

import lifecycle.Observer;

import com.jwplayer.ui.views.AudiotracksSubmenuView;

public final class AudioTracksEnabledListener implements Observer {

    private final AudiotracksSubmenuView view;

    public AudioTracksEnabledListener(AudiotracksSubmenuView view) {
        this.view = view;
    }

    @Override
    public final void onChanged(Object newValue) {
        Boolean enabled = (Boolean) newValue;
        int i = AudiotracksSubmenuView.f;
        // A null flag counts as false, while a null enabled value does not count as disabled; for
        // example, flag true with enabled null gives VISIBLE.
        boolean show = enabled != null ? enabled : false;

        Boolean enable = this.view.c.enabled.getValue();
        boolean disabled = enable != null ? !enable : false;
        int visibility = (disabled || !show) ? View.GONE : View.VISIBLE;
        this.view.setVisibility(visibility);
    }
}
