/*
 * Callback that calls navigator.i with the captured back-stack entry and false. Every invocation
 * acts on the entry fixed at construction.
 */
package app.ui.screens;

import app.navigation2.NavBackStackEntry2;

import app.ui.screens.n_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DisposeLambda implements Function0 {
    public final n_2 navigator;
    public final NavBackStackEntry2 entry;

    public DisposeLambda(n_2 navigator, NavBackStackEntry2 entry) {
        this.navigator = navigator;
        this.entry = entry;
    }

    @Override
    public final Object invoke() {
        navigator.i(entry, false);
        return Unit.INSTANCE;
    }
}
