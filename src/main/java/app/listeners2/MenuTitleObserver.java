package app.listeners2;

import livedata.Observer;

import com.jwplayer.ui.views.MenuView;

import app.track.TrackFormat;

/**
 * Stores the display name of the observed track format in the menu view.
 */
public final class MenuTitleObserver implements Observer {
    public final MenuView view;

    public MenuTitleObserver(MenuView menuView) {
        this.view = menuView;
    }

    @Override
    public final void onChanged(Object obj) {
        TrackFormat trackFormat = (TrackFormat) obj;
        int i = MenuView.d0;
        MenuView menuView = this.view;
        // Null formats are skipped without clearing anything.
        if (trackFormat != null) {
            menuView.R = trackFormat.getDisplayName();
        }
    }
}
