/*
 * Saves a PairHolder.Item by returning its stored value; the SaverScope argument is not consulted.
 */
package app.ui.lambda;

import app.compose.internal.SaverScope;
import functions.Function2;
import style.PairHolder;

public final class ValueExtractorA implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        SaverScope saverScope = (SaverScope) obj;
        return ((PairHolder.Item) obj2).stored;
    }
}
