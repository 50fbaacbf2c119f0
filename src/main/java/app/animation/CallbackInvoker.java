/*
 * A stateless one-argument function chosen by kind. Kind 0 runs the no-argument function it
 * receives and returns Unit. Kind 1 passes a string to HomeContentScreenKt.g. Other kinds return
 * -1.
 */
package app.animation;

import app.runtime.Unit;
import app.ui.content.ContentType;
import app.ui.content.ContentTypes;

import io.intercom.android.sdk.m5.home.ui.HomeContentScreenKt;

public final class CallbackInvoker implements app.functions.Function1 {
    public final int kind;

    public CallbackInvoker(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                ((app.functions.Function0) obj).invoke();
                return Unit.INSTANCE;
            case 1:
                return HomeContentScreenKt.g((String) obj);
            default: {
                ContentType type = ContentTypes.DEFAULT;
                return -1;
            }
        }
    }
}
