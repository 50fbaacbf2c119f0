/*
 * Ties one keyed callback and contract to the registry's shared state as the lifecycle changes. On
 * ON_START it stores them under the key in the registry map e. It then delivers any value held for
 * the key in map f and any a_2 saved in Bundle g, removing each entry before its delivery. On
 * ON_STOP it drops the key from e, and on ON_DESTROY it calls the registry's f method with the
 * key.
 */
package app.ui.state;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.LinkedHashMap;
import java.util.Map;

import app.ui.state.a_2;
import app.ui.state.b_2;
import app.ui.state.h_2;

public final class ResultObserver implements LifecycleEventObserver {
    public final h_2 registry;
    public final String key;
    public final b_2 callback;
    public final j.a_2 contract;

    public ResultObserver(h_2 registry, String key, b_2 callback, j.a_2 contract) {
        this.registry = registry;
        this.key = key;
        this.callback = callback;
        this.contract = contract;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        h_2 resultRegistry = registry;
        Map pending = resultRegistry.e;
        String resultKey = key;
        Lifecycle.Event startEvent = Lifecycle.Event.ON_START;
        if (startEvent == event) {
            // Registers the callback and delivers results that arrived while it was stopped.
            j.a_2 resultContract = contract;
            b_2 resultCallback = callback;
            pending.put(resultKey, new h_2.a_2<>(resultContract, resultCallback));
            LinkedHashMap pendingResults = resultRegistry.f;
            if (pendingResults.containsKey(resultKey)) {
                Object pendingResult = pendingResults.get(resultKey);
                // The entry is removed before the callback runs, so a later ON_START does not
                // deliver the same value again.
                pendingResults.remove(resultKey);
                resultCallback.a(pendingResult);
            }
            Bundle bundle = resultRegistry.g;
            a_2 result = f5.d_2.a(bundle, resultKey, a_2.class);
            if (result != null) {
                bundle.remove(resultKey);
                // Fields a and b of the saved a_2 go through the contract's parseResult, and the
                // parsed value is handed to the callback.
                resultCallback.a(resultContract.parseResult(result.a, result.b));
            }
        } else {
            if (Lifecycle.Event.ON_STOP == event) {
                // Only the e entry is dropped here; entries in f and g stay until the next
                // ON_START or ON_DESTROY.
                pending.remove(resultKey);
                return;
            }
            // Any other event, such as ON_RESUME or ON_PAUSE, matches no branch and does nothing.
            if (Lifecycle.Event.ON_DESTROY == event) {
                resultRegistry.f(resultKey);
            }
        }
    }
}
