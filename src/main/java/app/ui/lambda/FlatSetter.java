/*
 * Kind 0 saves a TextUnitType as a small Integer code. Any other kind sets a view's flat flag from
 * a Boolean.
 */
package app.ui.lambda;

import app.compose.internal.SaverScope;
import core.Unit;
import functions.Function2;
import maps.subcomposition.ViewWrapper;
import units.TextUnitType;

public final class FlatSetter implements Function2 {
    public final int kind;

    public FlatSetter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                SaverScope saverScope = (SaverScope) obj;
                // Only the packed long is compared; the check against the first constant runs
                // before the check against the second.
                long packed = ((TextUnitType) obj2).packedValue;
                // two known unit types map to 0 and 1, anything else is not saved
                return TextUnitType.equalsPacked(packed, 8589934592L) ? Integer.valueOf(0)
                        : TextUnitType.equalsPacked(packed, 4294967296L) ? (Object) Integer.valueOf(1) : Boolean.FALSE;
            default:
                ViewWrapper wrapper = (ViewWrapper) obj;
                boolean booleanValue = ((Boolean) obj2).booleanValue();
                // Null-checks the wrapper before touching its view.
                wrapper.getClass();
                wrapper.view.setFlat(booleanValue);
                return Unit.INSTANCE;
        }
    }
}
