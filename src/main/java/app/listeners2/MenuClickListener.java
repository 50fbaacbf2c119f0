/*
 * Click listener that calls h on the held MenuView each time a view it is attached to is clicked.
 */
package app.listeners2;

import android.view.View;

import com.jwplayer.ui.views.MenuView;

/** OnClickListener for the menu view. */
public final class MenuClickListener implements View.OnClickListener {
    public final MenuView view;

    public MenuClickListener(MenuView menuView) {
        this.view = menuView;
    }

    @Override
    public final void onClick(View view) {
        int i = MenuView.d0;
        this.view.h();
    }
}
