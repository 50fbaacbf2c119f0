/*
 * Saves an IntHolder by returning its stored value; the SaverScope argument is not consulted.
 */
package app.ui.lambda;

import app.compose.internal.SaverScope;
import functions.Function2;
import style.IntHolder;

public final class SpanValueExtractor implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        SaverScope saverScope = (SaverScope) obj;
        return ((IntHolder) obj2).stored;
    }
}
