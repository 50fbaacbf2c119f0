package pullrefresh;

import core.Unit;
import functions.Function2;
import keys.KeyHelper;
import app.ui7.Composer;
import app.peltedor.reelslist.Modifier2;

public final class DrawProgressLambda implements Function2 {
    public final Modifier2 font;
    public final PullRefreshState state;
    public final long timeMs;

    public DrawProgressLambda(PullRefreshState pullRefreshState, long timeMs, Modifier2 modifier2, int paddingWidth) {
        // The last parameter is never used.
        this.state = pullRefreshState;
        this.timeMs = timeMs;
        this.font = modifier2;
    }

    @Override
    public final Object invoke(Object composer, Object paramsImpl) {
        // Unbox the arguments
        Composer mergedParams = (Composer) composer;

        int key = KeyHelper.key(385);

        // Delegate to the indicator composable
        DismissHandler.circularArrow(this.state, this.timeMs, this.font, mergedParams, key);

        // Return the static Kotlin Unit instance
        return Unit.INSTANCE;
    }
}
