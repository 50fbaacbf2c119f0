/*
 * Acts as a no-argument Kotlin function that runs one of four actions on a single stored target
 * chosen by type: dismiss and report true, call Url.d on a Url, set a MutableState to false, or
 * return h() from an l0.o0_2.
 */
package app.ui6;

import androidx.compose.runtime.MutableState;
import io.ktor.http.Url;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionInvoker implements Function0 {
    // selects which of the merged lambda bodies runs
    public final int type;
    public final Object target;

    public ActionInvoker(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.type) {
            case 0:
                ((jh_2) this.target).dismiss();
                return Boolean.TRUE;
            case 1:
                return Url.d((Url) this.target);
            case 2:
                ((MutableState) this.target).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            // Any type outside 0 to 2 lands here, so target must then be an l0.o0_2 or the cast
            // throws ClassCastException.
            default:
                return ((l0.o0_2) this.target).h();
        }
    }
}
