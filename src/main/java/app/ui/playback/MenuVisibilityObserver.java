/*
 * Kind 0 refreshes a ControlsPresenter's submenus. Any other kind sets a MenuView's visibility
 * from a readiness flag and its presenter's controls visibility.
 */
package app.ui.playback;

import b7.v_2;
import com.jwplayer.ui.views.MenuView;

public final class MenuVisibilityObserver implements v_2 {
    public final int kind;
    public final Object target;

    public MenuVisibilityObserver(Object target, int kind) {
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
                MenuView menuView = (MenuView) target;
                Boolean menuReady = (Boolean) value;
                Boolean controlsVisible = menuView.a.controlsVisible.d();
                boolean subtitlesVisible = controlsVisible != null ? controlsVisible : false;
                // A null ready flag counts as true and a null controls flag as false. The menu is
                // shown (0) only when it is ready and the controls are visible; otherwise it is
                // gone (8).
                if (menuReady != null ? menuReady : true) {
                    menuView.setVisibility(subtitlesVisible ? 0 : 8);
                } else {
                    menuView.setVisibility(8);
                }
                return;
            }
        }
    }
}
