package app.listeners2;

import livedata.Observer;

import com.jwplayer.ui.views.MenuView;

/**
 * Observes the visibility of the view.
 */
public final class MenuVisibilityObserver implements Observer {
    public final MenuView view;

    public MenuVisibilityObserver(MenuView menuView) {
        this.view = menuView;
    }

    @Override
    public final void onChanged(Object obj) {
        Boolean bool = (Boolean) obj;
        // Null counts as false, hiding the menu.
        boolean booleanValue = bool != null ? bool.booleanValue() : false;
        // Unlike the observed value, an unset UI layer value does not hide the menu.
        Boolean uiVisible = this.view.a.uiLayerVisibility.getValue();
        // Hidden when the UI layer is explicitly hidden or the observed value is false
        this.view.setVisibility((uiVisible != null ? !uiVisible.booleanValue() : false) || !booleanValue ? 8 : 0);
    }
}
