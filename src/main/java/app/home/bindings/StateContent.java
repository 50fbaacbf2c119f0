/*
 * Composes a single tab icon by passing the stored icon to BottomNavTabs.renderIcon, with
 * ChangedFlags.update(1) in place of the incoming changed value.
 */
package app.home.bindings;

import app.compose.ChangedFlags;
import app.functions.Function2;
import app.runtime.Unit;
import app.ui7.UiComposer;

public final class StateContent implements Function2 {
    public final TabIcon state;

    public StateContent(TabIcon tabIcon, int _hashCode) {
        this.state = tabIcon;
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        UiComposer composer = (UiComposer) obj;
        BottomNavTabs.renderIcon(this.state, composer, ChangedFlags.update(1));
        return Unit.INSTANCE;
    }
}
