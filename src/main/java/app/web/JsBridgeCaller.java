/*
 * Sends events and state to a bridge object by casting it to m3_2 on each call and passing it
 * string arguments. Names, details, keys and states pass through quote first.
 */
package app.web;

import bridge.BridgeState;

import io.sentry.m3_2;

import org.json.JSONArray;

public final class JsBridgeCaller {
    public final Object bridge;

    public JsBridgeCaller(Object bridge) {
        this.bridge = bridge;
    }

    public void dispatchEvent(String name, String detail, JSONArray data, int number) {
        m3_2 jsBridge = (m3_2) this.bridge;
        jsBridge.c(quote(name), quote(detail), data.toString(), String.valueOf(number));
    }

    public void dispatchState(String key, BridgeState bridgeState) {
        m3_2 jsBridge = (m3_2) this.bridge;
        jsBridge.b(quote("state"), quote(key), quote(bridgeState.toString()));
    }

    /**
     * Hands text to a_2.a between two single-quote strings and returns the result.
     */
    public static String quote(String text) {
        return android.support.v4.media.a_2.a("'", text, "'");
    }
}
