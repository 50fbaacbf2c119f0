/*
 * Click listener that sets the MenuView's a to Boolean.FALSE on any click and does nothing else;
 * MenuHideClickListener does the same and then calls h().
 */
package app.listeners2;

import android.view.View;

import com.jwplayer.ui.views.MenuView;

public final class MenuCloseClickListener implements View.OnClickListener {
    public final MenuView view;

    public MenuCloseClickListener(MenuView menuView) {
        this.view = menuView;
    }

    @Override
    public final void onClick(View v) {
        this.view.a.setValue(Boolean.FALSE);
    }
}
