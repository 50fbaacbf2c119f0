/*
 * JavaScript interface whose methods are called from WebView script. Each call only posts a task
 * onto handler, so the work runs on that handler's thread rather than on the WebView's bridge
 * thread. getCues hands its string to an h1_2 task with 1; handleBufferingState posts an l0_2
 * task. handler must be set before script calls either method.
 */
package web.bridge;

import android.os.Handler;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.h1_2;

import com.google.firebase.messaging.l0_2;

import java.util.HashSet;

public final class CueBridge {
    public HashSet bufferSet;
    public HashSet cueSet;
    public Handler handler;

    @JavascriptInterface
    public final void getCues(String cues) {
        handler.post(new h1_2(1, this, cues));
    }

    @JavascriptInterface
    public final void handleBufferingState() {
        handler.post(new l0_2(this, 1));
    }
}
