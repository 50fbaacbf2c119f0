/*
 * On a menu click, calls the action's d callback with the target of the stored item. It returns
 * true, so the click counts as handled.
 */
package app.invite.compose;

import android.view.MenuItem;

public final class MenuItemActionClickListener implements MenuItem.OnMenuItemClickListener {
    public final w0.d_2 action;
    public final CtaType.Companion item;

    public MenuItemActionClickListener(w0.d_2 action, CtaType.Companion item) {
        this.action = action;
        this.item = item;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem it) {
        this.action.d.invoke(this.item.target);
        return true;
    }
}
