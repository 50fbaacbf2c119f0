package app.squad.ui;

import f90.a_2;

import q80.w_2;

/**
 * Holds only the navigator. Each invoke makes one call on it.
 */
public final class SettingsNavigateAction implements a_2 {

    public final e9.f0_2 navigator;

    public SettingsNavigateAction(e9.f0_2 navController) {
        this.navigator = navController;
    }

    @Override
    public final Object invoke() {
        this.navigator.i();
        return w_2.a;
    }
}
