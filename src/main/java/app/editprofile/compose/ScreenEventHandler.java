/*
 * Two-argument callback split by $switchKind. Kind 0 is composable content that draws a toggle
 * card titled with the recruiting-station string and wired to the captured click callback. Any
 * other kind takes an integer and an object and routes the object into the captured SessionState,
 * according to which of three event types it implements.
 */
package app.editprofile.compose;

import app.collections.EventCollector;
import app.collections.EventCollectors;
import app.ui8.ThemedComponents;
import app.compose.util.SessionState;
import app.composer.ComposeContext;
import app.composer.ComposeEvent;
import app.composer.InvalidatableScope;
import app.composer.StateEvent;
import app.resources.StringResources;
import app.runtime.UnitValue;

public final class ScreenEventHandler implements app.functions.Lambda2 {
    public final int $switchKind;
    public final Object $target;

    public ScreenEventHandler(Object obj, int i) {
        this.$switchKind = i;
        this.$target = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$switchKind) {
            case 0:
                return showTitleBar((ComposeContext) obj, (Integer) obj2);
            default:
                return collectEvent(obj, obj2);
        }
    }

    private Object showTitleBar(ComposeContext composer, int intValue) {
        app.functions.Lambda0 onClick = (app.functions.Lambda0) this.$target;
        // Flags 2 pass 0 and false, so the card is skipped; flags 3 pass 1 and true, so the card
        // is drawn.
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            String stringResource = StringResources.stringResource(composer, com.cymedor.android.R.string.recruiting_station_title);
            ThemedComponents.Instance.ToggleCard(null, stringResource, true, onClick, null, composer, 384, 17);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    private Object collectEvent(Object obj, Object obj2) {
        SessionState state = (SessionState) this.$target;
        ((Integer) obj).getClass();
        // The three checks are separate ifs. An object that implements several of these types goes
        // through each matching branch in order: it is recorded and dispatched, then handled as a
        // state event, then invalidated.
        if (obj2 instanceof ComposeEvent) {
            ComposeEvent event = (ComposeEvent) obj2;
            // The pending collection is created on first use
            EventCollector<ComposeEvent> pending = state.pending;
            if (pending == null) {
                pending = EventCollectors.create();
                state.pending = pending;
            }
            // The event is added to pending before dispatch, so the collection already holds it
            // while the dispatcher runs.
            pending.add(event);
            state.dispatcher.dispatch(event);
        }
        if (obj2 instanceof StateEvent) {
            state.handleEvent((StateEvent) obj2);
        }
        if (obj2 instanceof InvalidatableScope) {
            ((InvalidatableScope) obj2).invalidate();
        }
        return UnitValue.INSTANCE;
    }
}
