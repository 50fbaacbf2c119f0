/*
 * Reacts to a ResetResult. An error stores its message in nameState and sets visibleState to true,
 * and a success sets dialogState to true. Any other subtype calls PlayerFlagListener.fail() and
 * returns null instead of q80.Unit.a.
 */
package app.squad.ui;

import app.postprocess.PlayerFlagListener;
import com.cymedor.android.elrador.ui.viewmodels.ResetResult;
import f90.Function1;

public final class ElraDorEventHandler
implements Function1 {
    public final q1.v1_2 nameState;
    public final q1.v1_2 visibleState;
    public final q1.v1_2 dialogState;

    public ElraDorEventHandler(q1.v1_2 mutableState, q1.v1_2 mutableState2, q1.v1_2 mutableState3) {
        this.nameState = mutableState;
        this.visibleState = mutableState2;
        this.dialogState = mutableState3;
    }

    @Override
    public final Object invoke(Object object) {
        ResetResult resetResult = (ResetResult) object;
        // Throws on a null result before any state is changed.
        resetResult.getClass();
        boolean bl2 = resetResult instanceof ResetResult.ResetError;
        if (bl2) {
            String string = ((ResetResult.ResetError)resetResult).message;
            this.nameState.setValue(string);
            Boolean bl3 = true;
            this.visibleState.setValue(bl3);
        } else {
            bl2 = resetResult instanceof ResetResult.ResetSuccess;
            if (bl2) {
                Boolean bl4 = true;
                this.dialogState.setValue(bl4);
            } else {
                PlayerFlagListener.fail();
                return null;
            }
        }
        return q80.Unit.a;
    }
}
