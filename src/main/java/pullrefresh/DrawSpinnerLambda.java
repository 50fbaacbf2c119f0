/*
 * Composable body that forwards its captured flag, state, modifier, color and background to
 * DismissHandler.refreshIndicator. The last argument is the key from KeyHelper.key(65), and the
 * incoming flags object is ignored.
 */
package pullrefresh;

import core.Unit;
import functions.Function2;
import keys.KeyHelper;
import app.ui7.Composer;
import app.peltedor.reelslist.Modifier2;

public final class DrawSpinnerLambda implements Function2 {
    public final long background;
    public final boolean forced;
    public final long color;
    public final Modifier2 font;
    public final PullRefreshState state;

    /**
     * The trailing int is accepted but never stored, so its value has no effect.
     */
    public DrawSpinnerLambda(boolean forced, PullRefreshState state, Modifier2 font, long color, long background, int unused) {
        // The int parameter is not used
        this.forced = forced;
        this.state = state;
        this.font = font;
        this.color = color;
        this.background = background;
    }

    @Override
    public final Object invoke(Object composer, Object paramsImpl) {
        Composer mergedParams = (Composer)composer;

        // Computed on every call and passed as refreshIndicator's final argument.
        int k = KeyHelper.key(65);

        DismissHandler.refreshIndicator(this.forced, this.state, this.font, this.color, this.background, mergedParams, k);

        return Unit.INSTANCE;
    }
}
