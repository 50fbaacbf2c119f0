/*
 * Click listener that sets the MenuView's a to Boolean.FALSE and only then calls h(), so h runs
 * after the value has changed.
 */
package app.listeners2;

import android.view.View;

import com.jwplayer.ui.views.MenuView;

public final class MenuHideClickListener implements View.OnClickListener {
    public final MenuView view;

    public MenuHideClickListener(MenuView menuView) {
        this.view = menuView;
    }

    @Override
    public final void onClick(View v) {
        MenuView owner = this.view;
        owner.a.setValue(Boolean.FALSE);
        owner.h();
    }
}
