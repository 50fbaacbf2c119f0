/*
 * Composes the bottom navigation by forwarding the stored mode, click callback and enabled flag to
 * BottomNavTabs.BottomNav. It passes ChangedFlags.update(1) instead of the incoming changed value,
 * so no skipping decision is made here.
 */
package app.home.bindings;

import app.compose.ChangedFlags;
import app.functions.Function1;
import app.functions.Function2;
import app.runtime.Unit;
import app.ui7.UiComposer;

public final class ToggleContent implements Function2 {
    public final int mode;
    public final boolean isEnabled;
    public final Function1 onClick;

    public ToggleContent(int mode, int flags, Function1 function1, boolean z) {
        this.mode = mode;
        this.isEnabled = z;
        this.onClick = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        UiComposer composer = (UiComposer) obj;
        BottomNavTabs.BottomNav(this.mode, ChangedFlags.update(1), this.onClick, composer, this.isEnabled);
        return Unit.INSTANCE;
    }
}
