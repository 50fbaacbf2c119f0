/*
 * Result callback for a reset request: a ResetError stores its message in nameState and sets
 * showFlag true, while a ResetSuccess sets errorFlag true; both return Unit.
 */
package app.squad.ui;

import com.cymedor.android.elrador.ui.viewmodels.ResetResult;

import app.postprocess.PlayerFlagListener;
import functions.Function1;
import kotlin.Unit;
import app.ui7.MutableState;

// Shows the error message on failure, or raises the result flag on success.
public final class SquadStateHandler implements Function1 {

    public final MutableState nameState;
    public final MutableState showFlag;
    public final MutableState errorFlag;

    public SquadStateHandler(
            MutableState nameState, MutableState showFlag, MutableState errorFlag) {
        this.nameState = nameState;
        this.showFlag = showFlag;
        this.errorFlag = errorFlag;
    }

    @Override
    public Object invoke(Object arg) {
        ResetResult event = (ResetResult) arg;
        // getClass throws NullPointerException for a null event before any state is written.
        event.getClass();
        if (event instanceof ResetResult.ResetError) {
            String message = ((ResetResult.ResetError) event).message;
            nameState.setValue(message);
            Boolean bool = Boolean.TRUE;
            showFlag.setValue(bool);
        } else if (event instanceof ResetResult.ResetSuccess) {
            Boolean bool2 = Boolean.TRUE;
            errorFlag.setValue(bool2);
        } else {
            // Any other ResetResult subtype reaches PlayerFlagListener.fail, and if that call
            // returns, invoke yields null rather than Unit.
            PlayerFlagListener.fail();
            return null;
        }
        return Unit.INSTANCE;
    }
}
