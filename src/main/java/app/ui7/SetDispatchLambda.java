/*
 * Dispatches a changed set to a plugin handler when at least one element qualifies, that is, when
 * it is not a RecomposeScope or is a RecomposeScope valid for 4. The whole set is dispatched at
 * most once per call, on the first qualifying element found. ObjectSetView sets are scanned
 * through their storage groups; other sets are walked by plain iteration.
 */
package app.ui7;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.plugin.PluginHandler;
import collection.ObjectSetStorage;
import sets.ObjectSetView;
import snapshots.ChangeSet;
import snapshots.RecomposeScope;

public final class SetDispatchLambda implements Function2 {

    public final PluginHandler handler;

    public SetDispatchLambda(PluginHandler handler) {
        this.handler = handler;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Set changed = (Set) first;
        ChangeSet changeset = (ChangeSet) second;
        if (changed instanceof ObjectSetView) {
            ObjectSetStorage storage = ((ObjectSetView) changed).storage;
            Object[] values = storage.values;
            long[] metadata = storage.metadata;
            // Each metadata long covers eight slots, and a metadata array of length 1 gives -1,
            // which skips the scan.
            int lastGroup = metadata.length - 2;
            if (lastGroup >= 0) {
                int group = 0;

                // Walk the packed metadata groups; a byte below 0x80 marks an occupied slot
                while (true) {
                    long slots = metadata[group];
                    if ((~slots << 7 & slots & -9187201950435737472L) != -9187201950435737472L) {
                        // count is 8 before the last group and 7 on it; with lastGroup 1, group 0
                        // scans 8 slots and group 1 scans 7.
                        int count = 8 - (~(group - lastGroup) >>> 31);
                        for (int slot = 0; slot < count; slot++) {
                            if ((255L & slots) < 128L) {
                                Object element = values[(group << 3) + slot];
                                if (!(element instanceof RecomposeScope) || ((RecomposeScope) element).isValidFor(4)) {
                                    // Returning right after dispatch means the set is sent only
                                    // once, even if more elements would qualify.
                                    this.handler.dispatch(changed);
                                    return Unit.INSTANCE;
                                }
                            }

                            slots >>= 8;
                        }

                        if (count != 8) {
                            break;
                        }
                    }

                    if (group == lastGroup) {
                        break;
                    }

                    ++group;
                }
            }
        } else {
            Iterable iterable = (Iterable) changed;
            // An empty collection returns without dispatching; any other iterable is checked by
            // walking it.
            if (iterable instanceof Collection && ((Collection) iterable).isEmpty()) {
                return Unit.INSTANCE;
            }

            Iterator iterator = iterable.iterator();
            Object element;

            // The loop stops at the first element that is not a RecomposeScope failing
            // isValidFor(4), or returns without dispatching when the iterator runs out.
            do {
                if (!iterator.hasNext()) {
                    return Unit.INSTANCE;
                }

                element = iterator.next();
            } while (element instanceof RecomposeScope && !((RecomposeScope) element).isValidFor(4));

            this.handler.dispatch(changed);
        }

        return Unit.INSTANCE;
    }
}
