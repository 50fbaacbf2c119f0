/*
 * Two-argument callback whose work depends on kind. Kind 0 turns a TextUnit into a saveable form
 * through the SaverScope. Any other kind sets a view's alpha from a Float.
 */
package app.ui.lambda;

import app.compose.internal.SaverScope;
import app.ui.modifiers.ArrayUtils;
import core.Unit;
import functions.Function2;
import maps.subcomposition.ViewWrapper;
import units.TextUnit;
import units.TextUnitType;

public final class AlphaSetter implements Function2 {
    public final int kind;

    public AlphaSetter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                SaverScope saverScope = (SaverScope) obj;
                TextUnit textUnit = (TextUnit) obj2;
                long unspecified = TextUnit.Unspecified;
                // An unspecified unit is saved as the single marker Boolean.FALSE instead of as a
                // packed pair.
                if (textUnit != null && TextUnit.equalsPacked(textUnit.packedValue, unspecified)) {
                    return Boolean.FALSE;
                }
                // Otherwise the saved pair holds the numeric value, then the unit type wrapped in
                // TextUnitType and saved with the size key under the same scope.
                return ArrayUtils.pack(TextUnit.getValue(textUnit.packedValue), TimeCompletedCallback.create(new TextUnitType(TextUnit.getType(textUnit.packedValue)), TimeCompletedCallback.sizeKey, saverScope));
            default:
                ViewWrapper wrapper = (ViewWrapper) obj;
                float floatValue = ((Float) obj2).floatValue();
                // getClass() throws a NullPointerException for a null wrapper before the view is
                // touched.
                wrapper.getClass();
                wrapper.view.setAlpha(floatValue);
                return Unit.INSTANCE;
        }
    }
}
