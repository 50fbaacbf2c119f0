/*
 * Click listener that calls the MenuView's d(), then sets the text of o to a0, then sets e to
 * Boolean.TRUE, in that order.
 */
package app.listeners2;

import android.view.View;

import com.jwplayer.ui.views.MenuView;

public final class MenuRetryClickListener implements View.OnClickListener {
    public final MenuView view;

    public MenuRetryClickListener(MenuView menuView) {
        this.view = menuView;
    }

    @Override
    public final void onClick(View v) {
        MenuView owner = this.view;
        int defaultFlag = MenuView.d0;
        owner.d();
        owner.o.setText(owner.a0);
        owner.e.setValue(Boolean.TRUE);
    }
}
