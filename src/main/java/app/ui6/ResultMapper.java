/*
 * Picks one of three mappings by kind. Kind 0 accepts an ImeSession and does nothing else. Kind 1
 * marks an ExpandableState as expanded. Any other kind wraps an Integer in a Dimensions.Fixed.
 */
package app.ui6;

import app.comparators.ImeSession;
import app.ui.state.ExpandableState;
import core.Unit;
import dimensions.Dimensions;
import functions.Function1;

public final class ResultMapper implements Function1 {
    public final int kind;

    public ResultMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                ImeSession scope = (ImeSession) obj;
                // Only the cast is checked; no state changes.
                return Unit.INSTANCE;
            case 1:
                ExpandableState expandableState = (ExpandableState) obj;
                expandableState.getClass();
                // Only ever sets expanded to true; it never collapses the state.
                expandableState.expanded = true;
                return Unit.INSTANCE;
            default:
                obj.getClass();
                int intValue = (Integer) obj;
                // Unboxing throws on null, so the argument must be a non-null Integer.
                return new Dimensions.Fixed(intValue);
        }
    }
}
