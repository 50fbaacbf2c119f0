/*
 * Resolves a request code to a key, then either parks the value in pendingResults or calls the
 * key's callback. The maps it reads and writes belong to the registry holder and are shared with
 * it.
 */
package app.ui4;

import app.contract.ResultContract;
import app.ui.state.ActivityResultCallback;
import app.ui.state.ActivityResultRegistry;

import java.io.Serializable;

// Hands a result to its registered callback, or keeps it until one is registered.
public final class DeliveryRunnable implements Runnable {
    public final SystemIdInfo.ResultRegistry holder;
    public final int index;
    public final ResultContract.ImmediateResult result;

    public DeliveryRunnable(SystemIdInfo.ResultRegistry holder, int index, ResultContract.ImmediateResult result) {
        this.holder = holder;
        this.index = index;
        this.result = result;
    }

    @Override
    public final void run() {
        Serializable serializable = this.result.value;
        String str = (String) this.holder.requestCodeToKey.get(this.index);
        // A request code with no key drops the result.
        if (str == null) {
            return;
        }
        ActivityResultRegistry.CallbackEntry entry = (ActivityResultRegistry.CallbackEntry) this.holder.keyToCallback.get(str);
        // With no callback yet, any earlier parsed result for the key is discarded, and the raw
        // value waits in pendingResults, replacing an older pending value under the same key.
        if ((entry != null ? entry.callback : null) == null) {
            this.holder.parsedResults.remove(str);
            this.holder.pendingResults.put(str, serializable);
            return;
        }
        ActivityResultRegistry registry = this.holder;
        ActivityResultCallback callback = entry.callback;
        callback.getClass();
        // The key must be among the launched keys. Removing it means a second delivery for the
        // same launch does nothing.
        if (registry.launchedKeys.remove(str)) {
            callback.onActivityResult(serializable);
        }
    }
}
