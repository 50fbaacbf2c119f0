/*
 * Supplies the indicator's show flag: true when forced, otherwise true only when
 * state.getPosition() is above 0.5.
 */
package pullrefresh;

import functions.Function0;

public final class ShouldShowLambda implements Function0 {
    public final boolean forced;
    public final PullRefreshState state;

    public ShouldShowLambda(boolean forced, PullRefreshState state) {
        this.forced = forced;
        this.state = state;
    }

    // This matches the Object invoke() signature in Function0
    @Override
    public final Object invoke() {
        if (forced) {
            return Boolean.valueOf(forced);
        } else {
            // A strict comparison, so 0.6 gives true and exactly 0.5 gives false.
            return Boolean.valueOf(state.getPosition() > 0.5f);
        }
    }
}
