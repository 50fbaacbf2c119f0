/*
 * Saves a LayoutCoordinates as a pair. The first element is its value unchanged. The second is its
 * index, wrapped in IndexValue and saved with the index key under the same scope.
 */
package app.ui.lambda;

import app.compose.internal.SaverScope;
import app.ui.modifiers.ArrayUtils;
import functions.Function2;

public final class PairArrayBuilder implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        SaverScope saverScope = (SaverScope) obj;
        LayoutCoordinates layoutCoordinates = (LayoutCoordinates) obj2;
        return ArrayUtils.pack(layoutCoordinates.value, TimeCompletedCallback.create(new IndexValue(layoutCoordinates.index), UserSeekEndedCallback.indexKey, saverScope));
    }
}
