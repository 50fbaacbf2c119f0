/*
 * Observes a Boolean and calls the menu view's h method when the value is true; a false value does
 * nothing, so nothing here undoes that call.
 */
package app.listeners2;

import lifecycle.Observer;

import com.jwplayer.ui.views.MenuView;

public final class MenuShowListener implements Observer {

    private final MenuView view;

    public MenuShowListener(MenuView view) {
        this.view = view;
    }

    @Override
    public final void onChanged(Object newValue) {
        Boolean show = (Boolean) newValue;
        int i = MenuView.d0;
        if (show) {
            view.h();
        }
    }
}
