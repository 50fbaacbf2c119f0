/*
 * Zero-argument callback that clears a shared mutable state holder by setting it to null each time
 * it is invoked. The holder is passed in at construction and kept by reference.
 */
package app.editprofile.compose;

import com.cymedor.android.features.settings.editProfile.EditPersonaActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClearStateAction implements Function0 {
    public final q1.v1_2 state;

    public ClearStateAction(q1.v1_2 mutableState) {
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        int id;
        id = EditPersonaActivity.defaultCode;
        this.state.setValue(null);
        return Unit.INSTANCE;
    }
}
