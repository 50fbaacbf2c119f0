/*
 * Runs as a disposable-effect body that registers a result contract under a name with the
 * registry, stores the resulting launcher on a shared holder, and returns a LauncherDisposable for
 * that holder. The MutableState reaches the registration only through the callback that wraps it.
 */
package activitycompose;

import contract.ResultContract;
import functions.Function1;
import result.ResultLauncher;
import result.ResultRegistry;
import runtime.DisposableEffectScope;
import app.ui7.MutableState;

public final class ProviderBinder implements Function1 {
    public final LauncherHolder owner;
    public final ResultRegistry key;
    public final String name;
    public final ResultContract config;
    public final MutableState state;

    public ProviderBinder(LauncherHolder owner, ResultRegistry key, String name, ResultContract config, MutableState state) {
        this.owner = owner;
        this.key = key;
        this.name = name;
        this.config = config;
        this.state = state;
    }

    @Override
    public final Object invoke(Object p0) {
        DisposableEffectScope it = (DisposableEffectScope) p0;
        com.google.firebase.crashlytics.internal.concurrency.e_2 callback = new com.google.firebase.crashlytics.internal.concurrency.e_2(this.state);
        ResultLauncher launcher = this.key.register(this.name, this.config, callback);
        LauncherHolder holder = this.owner;
        // Writing into the owner makes the launcher visible to other code holding the same
        // LauncherHolder, and each effect start replaces the previous launcher.
        holder.launcher = launcher;
        return new LauncherDisposable(holder);
    }
}
