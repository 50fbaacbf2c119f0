/*
 * Single-argument callback with two modes that share generically typed fields. Kind 0 chooses the
 * transition for the target entry. It reads the holder's useFallback state and a MutableState,
 * walks the destination hierarchy for the first non-null fallbackAlt or primaryAlt result, and
 * otherwise falls back to a default function. Any other kind forwards the fields and the list
 * argument to MediaPickerButtonKt.a. Because scope, state and flags change meaning with kind, each
 * creator must pass the types that the matching branch casts them to.
 */
package app.ui.screens;

import androidx.compose.runtime.MutableState;

import app.animation.AnimationHolder;
import app.navigation2.MessageModel;
import app.navigation2.NavBackStackEntry2;

import io.intercom.android.sdk.ui.component.MediaPickerButtonCTAStyle;
import io.intercom.android.sdk.ui.component.MediaPickerButtonKt;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

import picker.PickerState;

import transition.FieldReader;
import transition.PickerResult;

public final class MediaPickerLambda implements Function1 {
    public final int kind;
    /**
     * For kind 0, the fields hold a DestinationHolder, a MutableState of Boolean, and a Function1
     * that serves as the default for the primary branch. For other kinds, they hold a
     * CoroutineScope, a PickerState and a MediaPickerButtonCTAStyle.
     */
    public final Object scope;
    public final Function1 resolver;
    public final Object state;
    public final Object flags;

    public MediaPickerLambda(Object scope, Function1 resolver, Object state, Object flags, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.resolver = resolver;
        this.state = state;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (kind) {
            case 0: {
                AnimationHolder.Scope scopeRef = (FieldReader) p1;
                // BackStackEntryResolver reads the initial state, whereas this reads the target
                // state's destination. A null destination throws NullPointerException at the next
                // line.
                MessageModel destination = ((NavBackStackEntry2) scopeRef.getTargetState()).destination;
                destination.getClass();
                DestinationHolder.Destination router = (DestinationHolder.Destination) destination;
                DestinationHolder holder = (DestinationHolder) scope;
                Function1 node = (Function1) state;
                MutableState mutableState = (MutableState) flags;
                // This local boolean shadows the state field, and from here on the captured
                // Function1 is reached only through node. For example, useFallback false with the
                // MutableState true takes the fallbackAlt branch.
                boolean state = (Boolean) holder.useFallback.getValue();
                PickerResult result = null;
                // The first destination up the hierarchy that defines a transition wins; otherwise the default is used.
                if (state || (Boolean) mutableState.getValue()) {
                    int i = MessageModel.flags;
                    Iterator it = MessageModel.Hierarchy.children(router).iterator();
                    while (it.hasNext()) {
                        MessageModel baseRouter = (MessageModel) it.next();
                        PickerResult value = null;
                        // The walk skips nodes that are not Destinations, nodes with a null
                        // fallbackAlt, and lambdas that return null, and moves up to the next
                        // node.
                        if (baseRouter instanceof DestinationHolder.Destination) {
                            Function1 auth = ((DestinationHolder.Destination) baseRouter).fallbackAlt;
                            value = auth != null ? (PickerResult) auth.invoke(scopeRef) : null;
                        }
                        if (value != null) {
                            result = value;
                            break;
                        }
                    }
                    // When no fallbackAlt produced a result, resolver supplies the default for
                    // this branch.
                    if (result == null) {
                        result = (PickerResult) resolver.invoke(scopeRef);
                    }
                    return result;
                } else {
                    // This branch runs when both flags are false. It searches primaryAlt lambdas
                    // in the same order.
                    int i = MessageModel.flags;
                    Iterator it2 = MessageModel.Hierarchy.children(router).iterator();
                    while (it2.hasNext()) {
                        MessageModel baseRouter = (MessageModel) it2.next();
                        PickerResult value = null;
                        if (baseRouter instanceof DestinationHolder.Destination) {
                            Function1 auth = ((DestinationHolder.Destination) baseRouter).primaryAlt;
                            value = auth != null ? (PickerResult) auth.invoke(scopeRef) : null;
                        }
                        if (value != null) {
                            result = value;
                            break;
                        }
                    }
                    // The default here is the Function1 that was stored in the state field, not
                    // resolver.
                    if (result == null) {
                        result = (PickerResult) node.invoke(scopeRef);
                    }
                    return result;
                }
            }
            // In this mode, resolver is passed on as a callback, and the argument must be a List
            // or the cast fails.
            default: {
                CoroutineScope it = (CoroutineScope) scope;
                return MediaPickerButtonKt.a(it, resolver, (PickerState) state, (MediaPickerButtonCTAStyle) flags, (List) p1);
            }
        }
    }
}
