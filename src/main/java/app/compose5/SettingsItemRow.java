/*
 * Re-invokes itemRow for a stored settings item, enabled state and click handler, as a lambda over
 * a composer and flags that only null-checks the incoming flags.
 */
package app.compose5;

import com.cymedor.android.features.elrador.newprofile.models.SettingsItem;

import flags.ChangedFlags;

import functions.Function1;
import functions.Function2;

import lang.Unit;

import app.ui7.Composer;

public final class SettingsItemRow implements Function2 {
    public final SettingsItem $item;
    public final boolean $enabled;
    public final Function1 $onClick;

    /**
     * The trailing int is not stored, and the row always gets flags derived from 1.
     */
    public SettingsItemRow(SettingsItem settingsItem, boolean enabled, Function1 onClick, int i) {
        this.$item = settingsItem;
        this.$enabled = enabled;
        this.$onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        int changed = ChangedFlags.update(1);
        SettingsScreens.itemRow($item, $enabled, this.$onClick, composer, changed);
        return Unit.INSTANCE;
    }
}
