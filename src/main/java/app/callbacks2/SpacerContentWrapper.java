/*
 * Compose restart lambda that calls cardPlaceholder again with the captured width, height and
 * modifier.
 */
package app.callbacks2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SpacerContentWrapper implements Function2 {
    public final float width;
    public final float height;
    public final Modifier modifier;

    public SpacerContentWrapper(float width, float height, int flags, Modifier modifier) {
        this.width = width;
        this.height = height;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The forwarded flags always come from the constant 1, whatever int the composer passes.
        int updateChangedFlags = hm.a_2.updateChangedFlags(1);
        CreditCardUiKt.cardPlaceholder(width, height, this.modifier, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
