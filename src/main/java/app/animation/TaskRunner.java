/*
 * Zero-argument actions chosen by kind. Kind 0 returns the controller's current state, and kind 1
 * builds a NavRequest from a string with null for its other two arguments. Kind 2 runs a wrapped
 * Function0 and discards its result. Any other kind sets a MutableState to true.
 */
package app.animation;

import app.navigation2.NavRequest;
import app.ui7.MutableState;
import functions.Function0;
import kotlin.Unit;

public final /* synthetic */ class TaskRunner implements Function0 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Object owner;

    public /* synthetic */ TaskRunner(Object obj, int kind) {
        this.kind = kind;
        this.owner = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ((PlaybackController) this.owner).currentState();
            case 1:
                return new NavRequest((String) this.owner, null, null);
            case 2:
                ((Function0) this.owner).invoke();
                return Unit.INSTANCE;
            default:
                ((MutableState) this.owner).setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
