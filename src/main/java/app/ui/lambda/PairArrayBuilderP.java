/*
 * Saves a PairHolder as a pair. The first element is its first value, wrapped in PairHolder.Item
 * and saved with the item key. The second element is its second value, left unchanged.
 */
package app.ui.lambda;

import app.compose.internal.SaverScope;
import app.ui.modifiers.ArrayUtils;
import functions.Function2;
import style.PairHolder;

public final class PairArrayBuilderP implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        SaverScope saverScope = (SaverScope) obj;
        PairHolder pairHolder = (PairHolder) obj2;
        return ArrayUtils.pack(TimeCompletedCallback.create(new PairHolder.Item(pairHolder.first), UserSeekEndedCallback.itemKey, saverScope), pairHolder.second);
    }
}
