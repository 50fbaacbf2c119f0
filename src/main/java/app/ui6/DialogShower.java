/*
 * When given a DisposableEffectScope, calls show on the stored ga_2 right away and returns a tb_2
 * that wraps the same dialog.
 */
package app.ui6;

import androidx.compose.runtime.DisposableEffectScope;
import kotlin.jvm.functions.Function1;

public final class DialogShower implements Function1 {
    public final ga_2 dialog;

    public DialogShower(ga_2 dialog) {
        this.dialog = dialog;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        DisposableEffectScope scope = (DisposableEffectScope) p1;
        ga_2 dialog = this.dialog;
        dialog.show();
        return new tb_2(dialog);
    }
}
