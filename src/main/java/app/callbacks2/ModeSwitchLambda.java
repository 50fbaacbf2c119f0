/*
 * One-argument callback with three behaviours by mode: 0 calls r(180f) on a graphics layer, 1
 * returns TRUE for any m1.bg_2 value, and any other mode null-checks a string and returns Unit.
 */
package app.callbacks2;

import androidx.compose.ui.graphics.GraphicsLayerScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ModeSwitchLambda implements Function1 {

    public final int mode;

    public ModeSwitchLambda(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                GraphicsLayerScope graphicsLayer = (GraphicsLayerScope) obj;
                // getClass throws NullPointerException on a null layer before anything is applied.
                graphicsLayer.getClass();
                graphicsLayer.r(180.0f);
                return Unit.INSTANCE;
            case 1:
                m1.bg_2 modeState = (m1.bg_2) obj;
                float defaultClosedRatio = m1.mb_2.a;
                return Boolean.TRUE;
            default:
                String it = (String) obj;
                it.getClass();
                return Unit.INSTANCE;
        }
    }
}
