/*
 * Kind 0 splits the 64-bit packed value of a TextConstants into two ints for saving. Any other
 * kind sets the view's tag to the second argument, which may be any object.
 */
package app.ui.lambda;

import app.compose.internal.SaverScope;
import app.ui.modifiers.ArrayUtils;
import core.Unit;
import functions.Function2;
import maps.subcomposition.ViewWrapper;

public final class LongHalvesToArray implements Function2 {
    public final int kind;

    public LongHalvesToArray(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                SaverScope saverScope = (SaverScope) obj;
                TextConstants textConstants = (TextConstants) obj2;
                // upper and lower 32 bits of the packed value
                return ArrayUtils.pack(new Integer[]{Integer.valueOf((int) (textConstants.packed >> 32)), Integer.valueOf((int) (textConstants.packed & 4294967295L))});
            default:
                ViewWrapper wrapper = (ViewWrapper) obj;
                wrapper.getClass();
                wrapper.view.setTag(obj2);
                return Unit.INSTANCE;
        }
    }
}
