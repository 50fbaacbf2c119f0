/*
 * Turns a FloatTriple into a three-element list for state saving. The order is the plain first
 * value, then the current values of the second and third float holders. The SaverScope is only
 * cast and never consulted.
 */
package app.ui6;

import app.compose.internal.SaverScope;
import app.ui.modifiers.ArrayUtils;
import functions.Function2;

public final class FloatTripleBuilder implements Function2 {

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SaverScope saverScope = (SaverScope) obj;
        Float[] fArr = new Float[3];
        FloatTriple triple = (FloatTriple) obj2;
        fArr[0] = triple.first;
        // The second and third entries are read from their holders at save time, so they reflect
        // current values.
        fArr[1] = triple.second.getFloatValue();
        fArr[2] = triple.third.getFloatValue();
        return ArrayUtils.toList(fArr);
    }
}
