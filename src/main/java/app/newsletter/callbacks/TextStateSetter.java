/*
 * Setter callback that stores each String it receives into the captured MutableState.
 */
package app.newsletter.callbacks;

import app.ui7.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TextStateSetter implements Function1 {
    public final MutableState textState;

    public TextStateSetter(MutableState mutableState) {
        this.textState = mutableState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        String str = (String) obj;
        // Throws NullPointerException for null, so this setter never sets the state to null. A
        // non-String argument fails earlier, with ClassCastException.
        str.getClass();
        this.textState.setValue(str);
        return Unit.INSTANCE;
    }
}
