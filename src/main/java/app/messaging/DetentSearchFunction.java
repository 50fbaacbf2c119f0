/*
 * Holds two one-argument behaviours chosen by classId. Case 0 looks up a detent by name from a
 * state map. Any other value runs a callback while a task is unfinished. What first and second
 * hold depends on the case.
 */
package app.messaging;

import app.ui.TaskState;
import base.Unit;
import functions.Function0;
import functions.Function1;
import java.util.List;
import java.util.Map;

public final class DetentSearchFunction implements Function1 {
    public final int classId;
    public final Object first;
    public final Object second;

    public DetentSearchFunction(int classId, Object first, Object second) {
        this.classId = classId;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                Map state = (Map) obj;
                // Case 0: first is the detent list and second the key manager. The first
                // definition whose name equals the map's "detent" entry wins, so duplicate names
                // resolve to the earliest.
                for (DetentDefinition detentDefinition : (List<DetentDefinition>) this.first) {
                    if (detentDefinition.name.equals(state.get("detent"))) {
                        return new DetentSelection(detentDefinition, (KeyManager) this.second);
                    }
                }
                // Reached when no definition matches, including an empty list or a missing
                // "detent" entry; null is then returned.
                androidx.recyclerview.widget.g_2.b("Collection contains no element matching the predicate.");
                return null;
            default:
                // Any other classId: first is a task state and second a callback, which is invoked
                // only while the task is not done.
                TaskState taskState = (TaskState) this.first;
                if (!taskState.isDone()) {
                    ((Function0) this.second).invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
