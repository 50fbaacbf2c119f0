/*
 * Adapts the settings screen to a four-argument callback. The receiver and back-stack entry are
 * only null-checked. Each invoke calls SettingsScreenKt.SettingsScreen with the captured view
 * model, the SettingsItemClickHandler and the Composer, always with 0 as the last argument.
 */
package settings2;

import app.messaging.SettingsItemClickHandler;

import app.settings.compose.SettingsScreenKt;

import com.cymedor.android.features.settings.SettingsViewModel;

import f90.Function4;

import app.ui7.Composer;

import q80.Unit;

public final class SettingsSheetContent implements Function4 {
    public final SettingsViewModel viewModel;
    public final SettingsItemClickHandler navigator;

    public SettingsSheetContent(SettingsViewModel viewModel, SettingsItemClickHandler navigator) {
        this.viewModel = viewModel;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object $receiver,
                               Object backStackEntry,
                               Object $composer,
                               Object $changed) {
        // Either getClass() throws NullPointerException for a null argument before the screen
        // call.
        $receiver.getClass();
        backStackEntry.getClass();
        SettingsScreenKt.SettingsScreen(viewModel,
                navigator,
                (Composer) $composer,
                0);
        return Unit.INSTANCE;
    }
}
