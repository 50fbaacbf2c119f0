/*
 * Disposable-effect setup that creates an EntryLifecycleObserver for the captured entry and key
 * list, and registers it on the entry's lifecycle. It returns a ComposeHelpers.Disposer that holds
 * both the entry and that same observer. A new observer is created and registered each time the
 * effect runs.
 */
package app.ui.screens;

import androidx.compose.runtime.DisposableEffectScope;

import app.navigation2.NavBackStackEntry2;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ObserverFactoryLambda implements Function1 {
    public final NavBackStackEntry2 entry;
    public final boolean enabled;
    public final List keys;

    public ObserverFactoryLambda(NavBackStackEntry2 entry, List keys, boolean enabled) {
        this.entry = entry;
        this.enabled = enabled;
        this.keys = keys;
    }

    @Override
    public final Object invoke(Object p) {
        DisposableEffectScope effectScope = (DisposableEffectScope) p;
        NavBackStackEntry2 current = this.entry;
        // The observer is kept in a local variable because the same instance must go both to
        // addObserver and to the Disposer.
        EntryLifecycleObserver lifecycle = new EntryLifecycleObserver(current, this.keys, this.enabled);
        current.entryState.lifecycle.addObserver(lifecycle);
        return new ComposeHelpers.Disposer(current, lifecycle);
    }
}
