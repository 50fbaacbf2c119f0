/*
 * Watches reads made while a derived state is computed. For each other DerivedState that is read,
 * it records in scope the smallest depth at which it was seen. A read of the state being computed
 * is rejected.
 */
package app.ui7;

import app.compose.util.SnapshotHolder;
import checks.Preconditions;
import collection.ObjectIntMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import snapshots.DerivedState;

public final class DerivedStateLambda implements Function1 {

    public final ComputedState derivedState;
    public final SnapshotHolder snapshot;
    public final ObjectIntMap scope;
    public final int baseline;

    public DerivedStateLambda(ComputedState derivedState, SnapshotHolder snapshot, ObjectIntMap
            scope, int baseline) {
        this.derivedState = derivedState;
        this.snapshot = snapshot;
        this.scope = scope;
        this.baseline = baseline;
    }

    @Override
    public final Object invoke(Object arg) {
        if (arg != this.derivedState) {
            if (arg instanceof DerivedState) {
                // Depth is the snapshot id minus the baseline. With id 12 and baseline 10 the
                // depth is 2: an existing entry of 1 stays 1, and a missing entry becomes 2.
                int depth = this.snapshot.id - this.baseline;
                ObjectIntMap scope = this.scope;
                int index = scope.indexOf(arg);
                scope.set(arg, Math.min(depth, index >= 0 ? scope.values[index] : Integer.MAX_VALUE));
            }

            return Unit.INSTANCE;
        }
        // A read of the state being computed is reported through Preconditions.fail.
        Preconditions.fail("A derived state calculation cannot read itself");
        return null;
    }
}
