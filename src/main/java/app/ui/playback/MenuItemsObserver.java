/*
 * Acts as one of two callbacks, chosen by kind. Kind 0 stores a track format into a
 * ControlsPresenter, marks it ready and hides its controls. Any other kind rebuilds a MenuView's
 * submenu entries from a map of submenu flags.
 */
package app.ui.playback;

import b7.v_2;
import com.jwplayer.ui.views.MenuView;

import java.util.ArrayList;
import java.util.HashMap;

import player.api.ComponentType;
import app.track.TrackFormat;

public final class MenuItemsObserver implements v_2 {
    public final int kind;
    public final Object target;

    public MenuItemsObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void a(Object value) {
        switch (kind) {
            case 0: {
                ControlsPresenter presenter = (ControlsPresenter) target;
                presenter.currentPlaylistItem.k((TrackFormat) value);
                presenter.isReady.k(Boolean.TRUE);
                presenter.setControlsVisible(Boolean.FALSE);
                return;
            }
            default: {
                MenuView playMenuView = (MenuView) target;
                HashMap menuVisibleList = (HashMap) value;
                ArrayList<MenuView.a_2> menuList = playMenuView.c0;
                // Clearing first keeps repeated calls from adding duplicate entries.
                menuList.clear();
                MenuView.a_2 qualityMenu = new MenuView.a_2(ComponentType.SETTINGS_QUALITY_SUBMENU, playMenuView.h);
                MenuView.a_2 modifyMenuView = new MenuView.a_2(ComponentType.SETTINGS_CAPTIONS_SUBMENU, playMenuView.i);
                MenuView.a_2 playMenuView2 = new MenuView.a_2(ComponentType.SETTINGS_AUDIOTRACKS_SUBMENU, playMenuView.j);
                MenuView.a_2 iconsView = new MenuView.a_2(ComponentType.SETTINGS_PLAYBACK_SUBMENU, playMenuView.k);
                // Entries are added as quality, captions, playback, audio, which is not the order
                // the locals were created in.
                menuList.add(qualityMenu);
                menuList.add(modifyMenuView);
                menuList.add(iconsView);
                menuList.add(playMenuView2);
                // The map is stored in T before g is called, so g sees the new flags.
                playMenuView.T = menuVisibleList;
                playMenuView.g();
                return;
            }
        }
    }
}
