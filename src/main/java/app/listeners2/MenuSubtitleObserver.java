package app.listeners2;

import livedata.Observer;

import com.jwplayer.ui.views.MenuView;

/**
 * Stores the observed string in the menu view.
 */
public final class MenuSubtitleObserver implements Observer {
    public final MenuView view;

    public MenuSubtitleObserver(MenuView menuView) {
        this.view = menuView;
    }

    @Override // livedata.Observer
    public final void onChanged(Object obj) {
        String str = (String) obj;
        // Only stored; the view is not redrawn here, and null is kept as is.
        this.view.S = str;
    }
}
