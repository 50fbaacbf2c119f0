/*
 * One-argument function that returns Unit and only checks its argument's type. It casts to List
 * for kind 0 and unboxes an Integer for any other kind.
 */
package app.functions2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IgnoreFunction implements Function1 {
    public final int kind;

    public IgnoreFunction(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // A null argument passes this cast and still returns Unit, while any non-List
                // throws ClassCastException.
                List list = (List) obj;
                return Unit.INSTANCE;
            default:
                ((Integer) obj).intValue();
                return Unit.INSTANCE;
        }
    }
}
