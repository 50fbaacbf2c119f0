/*
 * Acts as one of two callbacks, chosen by kind. Kind 0 refreshes a ControlsPresenter's submenus;
 * any other kind reacts to the submenu chosen on a MenuView.
 */
package app.ui.playback;

import android.widget.TextView;

import b7.v_2;
import com.jwplayer.ui.views.MenuView;
import player.api.ComponentType;

public final class MenuSubmenuObserver implements v_2 {
    public final int kind;
    public final Object target;

    public MenuSubmenuObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void a(Object value) {
        switch (kind) {
            case 0:
                ((ControlsPresenter) target).refreshSubmenus();
                return;
            default: {
                MenuView view = (MenuView) target;
                TextView titleView = view.o;
                ComponentType submenu = (ComponentType) value;
                int unused = MenuView.d0;
                // The four checks are independent and compare enum constants by identity, so null
                // or any other value matches none and changes nothing. Quality and playback call
                // d, set the title from b0 or a0, and show their presenter's controls; captions
                // and audio only call c.
                if (submenu == ComponentType.SETTINGS_QUALITY_SUBMENU) {
                    view.d();
                    titleView.setText(view.b0);
                    view.b.setControlsVisible(Boolean.TRUE);
                }
                if (submenu == ComponentType.SETTINGS_CAPTIONS_SUBMENU) {
                    view.c();
                }
                if (submenu == ComponentType.SETTINGS_AUDIOTRACKS_SUBMENU) {
                    view.c();
                }
                if (submenu == ComponentType.SETTINGS_PLAYBACK_SUBMENU) {
                    view.d();
                    titleView.setText(view.a0);
                    view.e.setControlsVisible(Boolean.TRUE);
                }
                return;
            }
        }
    }
}
