/*
 * Serves as a one-argument function with four behaviors picked by selector. Selector 0 turns an
 * alternating key/value list, as built by MapToListFunction, back into a map and passes it to the
 * captured restore function. Selector 1 runs a node's N callback only when its M flag is set, and
 * 2 delegates to MessageListKt.m. Any other value fills a retry configuration from the captured
 * config.
 */
package app.compose.internal;

import app.core2.j0_2;

import io.intercom.android.sdk.m5.conversation.ui.components.MessageListKt;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.ui7.v1_2;

import z40.h0_2;
import z40.k0_2;

public final class ListToMapFunction implements f90.l_2 {
    public final int selector;
    public final Object captured;

    public ListToMapFunction(Object captured, int selector) {
        this.selector = selector;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (selector) {
            case 0:
                {
                    f90.l_2 restore = (f90.l_2) this.captured;
                    List restored = (List) arg;
                    Map restoredMap = new LinkedHashMap<>();
                    Object result;
                    // The list holds alternating keys and values
                    if (restored.size() % 2 == 0) {
                        // Example: ["a", 1, "b", 2] becomes {a=1, b=2}. LinkedHashMap keeps the
                        // list's order, and each key is cast to String, so a non-String key throws
                        // ClassCastException.
                        for (int i = 0; i < restored.size(); i += 2) {
                            Object key = restored.get(i);
                            restoredMap.put((String) key, restored.get(i + 1));
                        }
                        result = restore.invoke(restoredMap);
                    } else {
                        // An odd-length list cannot be split into pairs, so cd0.h_2.c is called
                        // and null is returned if that call returns.
                        cd0.h_2.c("non-zero remainder");
                        result = null;
                    }
                    return result;
                }
            case 1:
                {
                    d0.a_2 node = (j0_2) this.captured;
                    // When node.M is false nothing runs, but q80.w_2.a is still returned.
                    if (node.M) {
                        node.N.invoke();
                    }
                    return q80.w_2.a;
                }
            case 2:
                return MessageListKt.m((v1_2) this.captured, (d3.y_2) arg);
            default:
                {
                    m80.k_2 config = (m80.k_2) this.captured;
                    k0_2 retryConfig = (k0_2) arg;
                    int defaultNumApiRetries = config.a.getDefaultNumApiRetries();
                    z40.j0_2 retryIf = new z40.j0_2();
                    // A value of -1 leaves f as it was; any other count, such as 3, replaces it.
                    if (defaultNumApiRetries != -1) {
                        retryConfig.f = defaultNumApiRetries;
                    }
                    retryConfig.a = retryIf;
                    h0_2 retryOnExceptionIf = new h0_2();
                    if (defaultNumApiRetries != -1) {
                        retryConfig.f = defaultNumApiRetries;
                    }
                    retryConfig.b = retryOnExceptionIf;
                    // k0_2.a runs only after a, b and f have been set, with 27 passed as given.
                    k0_2.a(retryConfig, 27);
                    return q80.w_2.a;
                }
        }
    }
}
