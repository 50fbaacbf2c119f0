/*
 * Composable callback that forwards its captured items and collection to
 * ComposeHelpers.renderItems.
 */
package app.ui.screens;

import androidx.compose.runtime.Composer;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import recompose.ChangedFlags;

public final class ColumnLambda implements Function2 {
    public final List items;
    public final Collection state;

    public ColumnLambda(List items, Collection state, int unused) {
        this.items = items;
        this.state = state;
    }

    @Override
    public final Object invoke(Object p2, Object p3) {
        Composer c = (Composer) p2;
        ((Integer) p3).intValue();
        // A constant mask from ChangedFlags.update(1) replaces the incoming value, which is only
        // unboxed.
        int i = ChangedFlags.update(1);
        ComposeHelpers.renderItems(items, state, c, i);
        return Unit.INSTANCE;
    }
}
