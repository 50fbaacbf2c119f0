/*
 * Two static helpers: one builds a coroutine scope and stores it as the composer's remembered
 * value, and the other finishes an error message with a path and throws.
 */
package activitycompose;

import coroutines.CoroutineContext;
import json.JsonPathException;
import runtime.ComposerImpl;
import runtime.CompositionCoroutineScope;

public final class PathErrorUtils {
    public static CompositionCoroutineScope createAndRegister(CoroutineContext context, ComposerImpl composer) {
        CompositionCoroutineScope scope = new CompositionCoroutineScope(context);
        composer.updateRememberedValue(scope);
        return scope;
    }

    public static void throwWithPath(StringBuilder message, Object path) {
        message.append((Object) " at path ");
        message.append(path);
        String sb = message.toString();
        // This method never returns normally. The caller's builder keeps the appended path suffix.
        throw new JsonPathException(sb);
    }
}
