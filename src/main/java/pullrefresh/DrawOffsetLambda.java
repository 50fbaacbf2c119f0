package pullrefresh;

import core.Unit;
import functions.Function1;
import graphics.ContentScope;

public final class DrawOffsetLambda implements Function1 {
    public final PullRefreshState state;

    public DrawOffsetLambda(PullRefreshState pullRefreshState) {
        this.state = pullRefreshState;
    }

    @Override
    public final Object invoke(Object contentScope) {
        // Cast the incoming parameter to ContentScope
        ContentScope scope = (ContentScope) contentScope;
        float currentOffset = this.state.getPosition();
        // The height is held in the lower 32 bits of the packed size
        int packedSize = (int) scope.getSizePacked();
        float viewHeight = Float.intBitsToFloat(packedSize);

        // Apply the translation with the calculated offset
        scope.translate(currentOffset - viewHeight);

        // Return the static Kotlin Unit instance
        return Unit.INSTANCE;
    }
}
