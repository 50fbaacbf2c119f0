/*
 * Composes a navigation tab's icon, using the tab's selected icon when selected is true and its
 * unselected icon otherwise.
 */
package app.home.bindings;

import app.functions.Function2;
import app.runtime.Unit;
import app.ui7.UiComposer;

public final class OptionContent implements Function2 {
    public final boolean selected;
    public final BottomNavTab option;

    public OptionContent(boolean z, BottomNavTab bottomNavTab) {
        this.selected = z;
        this.option = bottomNavTab;
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        UiComposer composer = (UiComposer) obj;
        int changed = (Integer) obj1;
        // Worked case: a changed value of 2 makes the second argument false, which lets the
        // composer skip the body and run skipRest instead.
        if (composer.shouldRun(1 & changed, (3 & changed) != 2)) {
            TabIcon icon;
            if (this.selected) {
                icon = this.option.selectedIcon;
            } else {
                icon = this.option.unselectedIcon;
            }
            BottomNavTabs.renderIcon(icon, composer, 0);
        } else {
            composer.skipRest();
        }
        return Unit.INSTANCE;
    }
}
