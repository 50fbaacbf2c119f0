/*
 * Saves a snapshot-backed state by passing its current value through the captured
 * SavedStateConverter. The result is wrapped with the state's own policy, the form that
 * ContextualCleanupFunction case 0 rebuilds from. Any other state type is reported through
 * cd0.g_2.a, which is followed by a null return.
 */
package app.compose.internal;

import app.ui7.e2_2;
import app.ui7.v1_2;
import app.ui7.y3_2;

public final class MutableStateSaverFunction implements f90.p_2 {
    public final SavedStateConverter $saver;

    public MutableStateSaverFunction(SavedStateConverter $saver) {
        this.$saver = $saver;
    }

    @Override
    public final Object invoke(Object scope, Object state) {
        SaverScope saverScope = (SaverScope) scope;
        v1_2 mutableState = (v1_2) state;
        if (mutableState instanceof d2.v_2) {
            d2.v_2 snapshotState = (d2.v_2) mutableState;
            Object value = snapshotState.getValue();
            Object valueSave = this.$saver.save(saverScope, value);
            // When the converter returns null for the value, nothing is saved for this state and
            // null is returned.
            if (valueSave != null) {
                y3_2 policy = snapshotState.a();
                return new e2_2<>(valueSave, policy);
            }
            return null;
        }
        cd0.g_2.a("If you use a custom MutableState implementation you have to write a custom Saver and pass it as a saver param to rememberSaveable()");
        return null;
    }
}
