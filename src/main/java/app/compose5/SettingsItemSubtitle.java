/*
 * Shows a settings item's subtitle, resolved as a string resource from the item's getSubtitle
 * value. It is styled with the theme's bodySmall copied with the design system's caption color.
 */
package app.compose5;

import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;
import com.cymedor.android.features.elrador.newprofile.models.SettingsItem;

import functions.Function2;

import lang.Unit;

import material.AppTypography;
import app.ui6.LocalTypography;
import app.ui6.MaterialText;

import resources.StringResources;

import app.ui7.Composer;

import app.ui.lambda.TextStyle2;

public final class SettingsItemSubtitle implements Function2 {
    public final SettingsItem $item;

    public SettingsItemSubtitle(SettingsItem settingsItem) {
        this.$item = settingsItem;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // With changed = 2, (2 & 3) != 2 is false; with changed = 3 it is true. When the composer
        // declines, skipToGroupEnd keeps the previous text.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            MaterialText.text(StringResources.stringResource(composer, $item.getSubtitle()), null, 0L, null, 0L, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    TextStyle2.copy(((AppTypography) composer.consume(LocalTypography.local)).bodySmall,
                    CymedorColor.TextCaption.getColor(composer, 6), 0L, null, null, null, 0L, null, 0, 0L, null, null,
                    16777214), composer, 0, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
