/*
 * Lets a transformer draw on an image's canvas, then turns the ordinal of the enum it returns into
 * the pixel-format code PostProcessor expects.
 */
package app.postprocess;

import android.graphics.Canvas;
import android.graphics.PostProcessor;

public final class CanvasPostProcessor implements PostProcessor {
    public final ec.a_2 transformer;

    @Override
    public final int onPostProcess(Canvas canvas) {
        int ordinal = this.transformer.transform(canvas).ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    // Ordinals beyond 2 throw NoWhenBranchMatchedException from fail, so the
                    // return after it is never reached.
                    PlayerFlagListener.fail();
                    return 0;
                } else {
                    // PixelFormat.OPAQUE
                    return -1;
                }
            } else {
                // PixelFormat.TRANSLUCENT
                return -3;
            }
        } else {
            // PixelFormat.UNKNOWN
            return 0;
        }
    }

    public CanvasPostProcessor(ec.a_2 transformer) {
        this.transformer = transformer;
    }
}
