/*
 * Shortcuts that apply graphicsLayer to a modifier with four zero arguments.
 */
package app.ui.modifiers;

import app.compose.graphics.CommentView;
import app.compose.graphics.GraphicsLayerKt;
import app.compose.ui.Modifier2;

public final class PaddingKt {

    public static final int ZERO = 0;

    /**
     * Passes commentView and a different final int argument than padding, which passes null.
     */
    public static final Modifier2 paddingWithInspector(Modifier2 modifier, CommentView commentView) {
        return GraphicsLayerKt.graphicsLayer(modifier, 0.0f, 0.0f, 0.0f, 0.0f, commentView, 518143);
    }

    public static final Modifier2 padding(Modifier2 padding) {
        return GraphicsLayerKt.graphicsLayer(padding, 0.0f, 0.0f, 0.0f, 0.0f, null, 520191);
    }
}
