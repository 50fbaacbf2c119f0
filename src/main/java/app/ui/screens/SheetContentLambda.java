/*
 * Composable callback that draws a sheet layer for the captured back-stack entry. It passes the
 * entry, view model and host to PeltedorLayerView.renderLayer with a constant mask from
 * ChangedFlags.update(385).
 */
package app.ui.screens;

import androidx.compose.runtime.Composer;

import app.compose.internal.SheetViewModel;
import app.compose.util.ComposableHost;
import app.navigation2.NavBackStackEntry2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import recompose.ChangedFlags;

public final class SheetContentLambda implements Function2 {
    public final NavBackStackEntry2 entry;
    public final SheetViewModel viewModel;
    public final ComposableHost style;

    /**
     * The trailing int is not stored; only entry, viewModel and host are kept.
     */
    public SheetContentLambda(NavBackStackEntry2 entry, SheetViewModel viewModel, ComposableHost host, int unused) {
        this.entry = entry;
        this.viewModel = viewModel;
        this.style = host;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // The mask is a fixed constant and does not depend on p2, so callers cannot change it
        // through the second argument.
        int changed = ChangedFlags.update(385);
        PeltedorLayerView.renderLayer(entry, viewModel, style, composer, changed);
        return Unit.INSTANCE;
    }
}
