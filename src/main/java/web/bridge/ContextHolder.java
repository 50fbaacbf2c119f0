/*
 * Mutable holder for a single Android Context field.
 */
package web.bridge;

import android.content.Context;

public final class ContextHolder {
    public Context context;
}
