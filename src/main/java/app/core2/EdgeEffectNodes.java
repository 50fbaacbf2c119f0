/*
 * Creates a new Android RenderNode, named for the edge-effect overscroll effect, on each call.
 */
package app.core2;

import android.graphics.RenderNode;

public final class EdgeEffectNodes {

    public static RenderNode createEdgeEffectNode() {
        return new RenderNode("AndroidEdgeEffectOverscrollEffect");
    }
}
