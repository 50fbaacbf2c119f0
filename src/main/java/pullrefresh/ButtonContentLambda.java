/*
 * Composable body for the refresh button. If the composer does not skip it, it calls
 * ButtonKt.Button with the forced flag and a 100, 0 tween. The button's content is
 * SpinnerContentLambda, wrapped by composableLambda under a fixed key.
 */
package pullrefresh;

import animation.ButtonKt;
import app.animation.FieldDescriptor;
import core.Unit;
import functions.Function2;
import app.compose.util.ComposableLambdaKt;
import app.ui7.Composer;

public final class ButtonContentLambda implements Function2 {
    public final boolean forced;
    public final PullRefreshState state;
    /**
     * Forwarded as the long color argument of SpinnerContentLambda.
     */
    public final long timeMs;

    public ButtonContentLambda(boolean forced, long timeMs, PullRefreshState state) {
        this.forced = forced;
        this.timeMs = timeMs;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composer, Object paramsImpl) {
        // Unbox the arguments
        Composer mergedParams = (Composer) composer;
        int flags = ((Integer)paramsImpl).intValue();

        // The body may be skipped only when the low two flag bits equal 2 and the composer agrees.
        // For example, flags 2 can skip, while flags 3 or 0 run.
        if (mergedParams.shouldExecute(flags & 1, (flags & 3) != 2)) {
            ButtonKt.Button(
                    this.forced,
                    null,
                    FieldDescriptor.tween(100, 0, null, 6),
                    null,
                    ComposableLambdaKt.composableLambda(-333942866, new SpinnerContentLambda(this.timeMs, this.state), mergedParams),
                    mergedParams,
                    24960, 10
            );
        } else {
            // Keeps what was emitted last time instead of emitting it again.
            mergedParams.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
