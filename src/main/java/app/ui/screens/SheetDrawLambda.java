/*
 * Composable callback that draws a sheet layer through PeltedorLayerView.renderLayerCompact, using
 * the captured view model and host. Unlike SheetContentLambda, it involves no back-stack entry,
 * and it passes ChangedFlags.update(1) in place of the incoming value.
 */
package app.ui.screens;

import androidx.compose.runtime.Composer;

import app.compose.internal.SheetViewModel;
import app.compose.util.ComposableHost;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import recompose.ChangedFlags;

public final class SheetDrawLambda implements Function2 {
    public final SheetViewModel viewModel;
    public final ComposableHost style;

    /**
     * The int argument is not kept.
     */
    public SheetDrawLambda(SheetViewModel viewModel, ComposableHost host, int unused) {
        this.viewModel = viewModel;
        this.style = host;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        int changed = ChangedFlags.update(1);
        PeltedorLayerView.renderLayerCompact(viewModel, style, composer, changed);
        return Unit.INSTANCE;
    }
}
