/*
 * Kind 0 saves a FloatHolder by returning its stored value. Any other kind stores a listener on
 * the view wrapper.
 */
package app.ui.lambda;

import app.compose.internal.SaverScope;
import core.Unit;
import functions.Function1;
import functions.Function2;
import maps.subcomposition.ViewWrapper;
import style.FloatHolder;

public final class ListenerSetter implements Function2 {
    public final int kind;

    public ListenerSetter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                SaverScope saverScope = (SaverScope) obj;
                return ((FloatHolder) obj2).stored;
            default:
                ViewWrapper wrapper = (ViewWrapper) obj;
                Function1 onValueUpdatedListener = (Function1) obj2;
                wrapper.getClass();
                // The listener is null-checked too, so passing null throws instead of clearing the
                // field.
                onValueUpdatedListener.getClass();
                // The listener is kept on the wrapper itself, not on its view, and replaces any
                // earlier one.
                wrapper.onValueUpdatedListener = onValueUpdatedListener;
                return Unit.INSTANCE;
        }
    }
}
