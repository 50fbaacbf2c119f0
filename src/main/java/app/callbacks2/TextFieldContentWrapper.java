/*
 * Compose restart lambda that calls CardEntryForm again with four captured strings, the enabled
 * flag, four callbacks and the flags recorded when it was created.
 */
package app.callbacks2;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextFieldContentWrapper implements Function2 {
    public final String label;
    public final String placeholder;
    public final String value;
    public final String supportingText;
    public final boolean isEnabled;
    /**
     * onValueChange, onFocus and onDone share the Function1 type, so the compiler cannot catch
     * them being swapped in the constructor or in the call below.
     */
    public final Function1 onValueChange;
    public final Function1 onFocus;
    public final Function1 onDone;
    public final Function0 onAction;
    public final int changedFlags;

    public TextFieldContentWrapper(String label, String placeholder, String value, String supportingText, boolean isEnabled,
            Function1 onValueChange, Function1 onFocus, Function1 onDone, Function0 onAction, int changedFlags) {
        this.label = label;
        this.placeholder = placeholder;
        this.value = value;
        this.supportingText = supportingText;
        this.isEnabled = isEnabled;
        this.onValueChange = onValueChange;
        this.onFocus = onFocus;
        this.onDone = onDone;
        this.onAction = onAction;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 0 is forced on the captured flags before conversion, so 0 becomes 1 and 12 becomes
        // 13; the incoming int plays no part.
        int updateChangedFlags = hm.a_2.updateChangedFlags(this.changedFlags | 1);
        CardEntryScreenKt.CardEntryForm(this.label, this.placeholder, this.value, this.supportingText, this.isEnabled, this.onValueChange, this.onFocus, this.onDone, this.onAction, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
