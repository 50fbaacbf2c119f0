/*
 * Chooses the transition for a navigation change, based on the initial entry's destination. When
 * either of two boolean states is true, it walks the destination hierarchy and takes the first
 * non-null result from a fallback lambda. Otherwise it walks the hierarchy looking for primary
 * lambdas. If nothing in the hierarchy answers, the default comes from primaryResolver in the
 * fallback branch and from fallbackResolver in the other branch.
 */
package app.ui.screens;

import androidx.compose.runtime.MutableState;

import app.animation.AnimationHolder;
import app.navigation2.MessageModel;
import app.navigation2.NavBackStackEntry2;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;

import transition.FieldReader;
import transition.ResolvedEntry;

public final class BackStackEntryResolver implements Function1 {
    public final DestinationHolder stateHolder;
    public final Function1 primaryResolver;
    public final Function1 fallbackResolver;
    public final MutableState scope;

    public BackStackEntryResolver(DestinationHolder stateHolder, Function1 primaryResolver,
                                  Function1 fallbackResolver, MutableState scope) {
        this.stateHolder = stateHolder;
        this.primaryResolver = primaryResolver;
        this.fallbackResolver = fallbackResolver;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object p1) {
        AnimationHolder.Scope scopeRef = (FieldReader) p1;
        MessageModel destination = ((NavBackStackEntry2) scopeRef.getInitialState()).destination;
        // A null destination throws NullPointerException here. The cast that follows throws
        // ClassCastException unless the destination is a DestinationHolder.Destination.
        destination.getClass();
        DestinationHolder.Destination router = (DestinationHolder.Destination) destination;
        // Both states are read again on every call, so the branch can change between calls. For
        // example, useFallback false with scope true still takes the fallback branch.
        boolean state = (Boolean) stateHolder.useFallback.getValue();
        ResolvedEntry result = null;
        // The first destination up the hierarchy that defines a transition wins; otherwise the default is used.
        if (state || (Boolean) scope.getValue()) {
            int i = MessageModel.flags;
            Iterator it = MessageModel.Hierarchy.children(router).iterator();
            while (it.hasNext()) {
                MessageModel baseRouter = (MessageModel) it.next();
                // The walk skips nodes that are not Destinations, nodes with a null fallback, and
                // lambdas that return null, and moves on to the next node.
                ResolvedEntry node = null;
                if (baseRouter instanceof DestinationHolder.Destination) {
                    Function1 auth = ((DestinationHolder.Destination) baseRouter).fallback;
                    node = auth != null ? (ResolvedEntry) auth.invoke(scopeRef) : null;
                }
                if (node != null) {
                    result = node;
                    break;
                }
            }
            // This is reached only when no node in the hierarchy produced a transition.
            if (result == null) {
                result = (ResolvedEntry) primaryResolver.invoke(scopeRef);
            }
            return result;
        }
        // This branch runs when both flags are false. It mirrors the loop above but reads each
        // destination's primary lambda.
        int i2 = MessageModel.flags;
        Iterator it2 = MessageModel.Hierarchy.children(router).iterator();
        while (it2.hasNext()) {
            MessageModel baseRouter2 = (MessageModel) it2.next();
            ResolvedEntry node2 = null;
            if (baseRouter2 instanceof DestinationHolder.Destination) {
                Function1 auth2 = ((DestinationHolder.Destination) baseRouter2).primary;
                node2 = auth2 != null ? (ResolvedEntry) auth2.invoke(scopeRef) : null;
            }
            if (node2 != null) {
                result = node2;
                break;
            }
        }
        // If no primary lambda answered, fallbackResolver supplies the default.
        if (result == null) {
            result = (ResolvedEntry) fallbackResolver.invoke(scopeRef);
        }
        return result;
    }
}
