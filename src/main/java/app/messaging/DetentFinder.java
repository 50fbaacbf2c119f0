/*
 * Rebuilds a DetentSheetState from a saved map by finding the detent whose identifier equals the
 * map's "detent" entry. The other constructor inputs (scope, sheet state and the three callbacks)
 * all come from the fields, so only the choice of detent is restored from the map.
 */
package app.messaging;

import app.animation.AnimationStateFactory;
import animation.SheetState;

import coroutines.CoroutineScope;

import functions.Function0;
import functions.Function1;

import java.util.List;
import java.util.Map;

public final class DetentFinder implements Function1 {
    public final List detents;
    public final CoroutineScope scope;
    public final SheetState state;
    public final Function0 onDismiss;
    public final Function1 onChange;
    public final AnimationStateFactory animationState;
    public final Function1 onSettled;

    public DetentFinder(List detents, CoroutineScope scope, SheetState state, Function0 onDismiss, Function1 onChange, AnimationStateFactory animationState, Function1 onSettled) {
        this.detents = detents;
        this.scope = scope;
        this.state = state;
        this.onDismiss = onDismiss;
        this.onChange = onChange;
        this.animationState = animationState;
        this.onSettled = onSettled;
    }

    @Override
    public final Object invoke(Object input) {
        // Matching uses equals, so the saved value must have the same value and type as the
        // identifier. A missing key yields null, which matches nothing.
        Object detentIdentifier = ((Map) input).get("detent");
        List list = this.detents;
        for (Detent detent : (List<Detent>) list) {
            if (detent.identifier.equals(detentIdentifier)) {
                return new DetentSheetState(detent, list, this.scope, this.state, this.onDismiss, this.onChange, this.animationState, this.onSettled);
            }
        }
        // When no detent matches, the message goes to g_2.b, and null is returned if that call
        // comes back.
        androidx.recyclerview.widget.g_2.b("Collection contains no element matching the predicate.");
        return null;
    }
}
