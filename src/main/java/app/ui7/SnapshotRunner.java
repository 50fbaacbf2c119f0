/*
 * Runs Composer2.applyChanges with a temporary observer and scope, with recomposeScopes and
 * pendingRecompose cleared and isApplying set to false. Afterwards it restores every value it
 * changed. Nested try/finally blocks undo the changes in reverse order, even when applyChanges
 * throws.
 */
package app.ui7;

import collection.ObjectList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import observers.Observer;
import observers.ObserverState;

public final class SnapshotRunner implements Function0 {

    public final Composer2 recomposer;
    public final Observer observer;
    public final ScopeMap scope;
    public final ViewState changes;

    public SnapshotRunner(Composer2 recomposer, Observer observer,
                          ScopeMap scope, ViewState changes) {
        this.recomposer = recomposer;
        this.observer = observer;
        this.scope = scope;
        this.changes = changes;
    }

    @Override
    public final Object invoke() {
        ObserverState it = this.recomposer.observerState;
        Observer oldObserver = it.observer;
        try {
            it.observer = observer;
            ScopeMap parentScope = this.recomposer.scope;
            int[] oldGroupScopes = this.recomposer.recomposeScopes;
            ObjectList<Invalidation> oldPending = this.recomposer.pendingRecompose;
            // Clearing these gives applyChanges empty recompose state; the saved values are put
            // back in the finally block below.
            this.recomposer.recomposeScopes = null;
            this.recomposer.pendingRecompose = null;
            try {
                recomposer.scope = scope;
                boolean wasApplying = it.isApplying;
                try {
                    // isApplying is false only while applyChanges runs and is restored right
                    // after.
                    it.isApplying = false;
                    recomposer.applyChanges(changes.content, changes.parameter, changes
                            .owner);
                } finally {
                    it.isApplying = wasApplying;
                }
            } finally {
                this.recomposer.scope = parentScope;
                this.recomposer.recomposeScopes = oldGroupScopes;
                this.recomposer.pendingRecompose = oldPending;
            }
        } finally {
            // The observer is restored last, after the scope and the pending recompose state.
            it.observer = oldObserver;
        }
        return Unit.INSTANCE;
    }
}
