/*
 * Six one-argument callbacks behind one Function1, chosen by switchingField; each case casts
 * target and the argument to its own types. They forward a shipping option, draw a stored color,
 * apply a title to an ImeSession, set a float state, scroll a FloatRange offset with clamping, and
 * store a Graduation in a state.
 */
package app.valvorix.nav;

import com.cymedor.android.common.login.model.Graduation;
import com.cymedor.android.valvorix.ui.viewmodels.ValvoRixSharedViewModel;

import app.ui.lambdas.FloatRange;
import app.comparators.ImeSession;
import app.comparators.ProductTitleUtil;

import drawing.DrawingScope;
import functions.Function1;
import graphics.ColorValue;
import lang.Unit;
import app.ui7.ColorState;
import app.ui7.FloatState;
import app.ui7.MutableState;

public final class LambdaDispatcher1 implements Function1 {
    public final int switchingField;
    public final Object target;

    public LambdaDispatcher1(Object obj, int i) {
        this.switchingField = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.switchingField) {
            case 0:
                ValvoRixSharedViewModel valvoRixSharedViewModel = (ValvoRixSharedViewModel) this.target;
                String p0 = (String) obj;
                valvoRixSharedViewModel.updateShippingOption(p0);
                return Unit.INSTANCE;
            case 1:
                ColorState colorState = (ColorState) this.target;
                DrawingScope drawModifier = (DrawingScope) obj;
                long j = ((ColorValue) colorState.getValue()).value;
                // The color is read from the state on each draw, and the UNSPECIFIED value skips
                // drawing.
                if (!ColorValue.isSame(j, ColorValue.UNSPECIFIED)) {
                    DrawingScope.drawRect(drawModifier, j, 0L, 0L, 0.0f, 126);
                }
                return Unit.INSTANCE;
            case 2:
                ProductTitleUtil.applyTitle((String) this.target, (ImeSession) obj);
                return Unit.INSTANCE;
            case 3:
                ((FloatState) this.target).setFloatValue((Float) obj);
                return Unit.INSTANCE;
            case 4:
                FloatRange floatRange = (FloatRange) this.target;
                float floatValue = ((Float) obj).floatValue();
                FloatState floatState = floatRange.offset;
                // floatValue2 is the offset this delta would produce before clamping.
                float floatValue2 = floatState.getFloatValue() + floatValue;
                FloatState floatState2 = floatRange.maxOffset;
                // Keeps the resulting offset between 0 and the maximum.
                if (floatValue2 > floatState2.getFloatValue()) {
                    floatValue = floatState2.getFloatValue() - floatState.getFloatValue();
                } else if (floatValue2 < 0.0f) {
                    floatValue = -floatState.getFloatValue();
                }
                // Example: offset 80, max 100 and delta 30 give 110, so the delta shrinks to 20
                // and the offset ends at 100. Offset 10 and delta -25 give -15, so the delta
                // becomes -10 and the offset ends at 0. The consumed delta is returned, not the
                // requested one.
                floatState.setFloatValue(floatState.getFloatValue() + floatValue);
                return Float.valueOf(floatValue);
            default:
                ((MutableState) this.target).setValue((Graduation) obj);
                return Unit.INSTANCE;
        }
    }
}
