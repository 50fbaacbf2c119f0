/*
 * Callback with no arguments whose mode picks the action: mode 0 sets the v1_2 flag to true and
 * mode 1 sets it to false. Any other mode casts value to Url and returns the result of Url.e
 * rather than Unit. value must match the cast that its mode uses.
 */
package app.compose.referrals;

import io.ktor.http.Url;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.ui7.v1_2;

public final class FlagOrUrlAction implements Function0 {
    public final int mode;
    public final Object value;

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                v1_2 flag = (v1_2) value;
                flag.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 1: {
                v1_2 flag = (v1_2) value;
                flag.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            default: {
                return Url.e((Url) value);
            }
        }
    }

    public FlagOrUrlAction(Object urlHolder, int i) {
        this.mode = i;
        this.value = urlHolder;
    }
}
