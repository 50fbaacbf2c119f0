/*
 * Forwards each runnable to the executor in the shared AppComponent's state, creating that
 * component on first use.
 */
package app.threading;

import java.util.concurrent.Executor;

public final class MainThreadExecutor implements Executor {
    public MainThreadExecutor() {
    }

    @Override
    public final void execute(Runnable runnable) {
        AppComponent.getInstance().state.executor.execute(runnable);
    }
}
