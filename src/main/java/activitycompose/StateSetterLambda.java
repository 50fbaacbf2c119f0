/*
 * A disposable-effect body that sets a PredictiveBackHandler's enabled state from the stored flag
 * each time the effect runs. It then returns a PredictiveBackDisposable for that context and
 * handler.
 */
package activitycompose;

import effects.EffectContext;
import functions.Function1;

public final class StateSetterLambda implements Function1 {
    public final PredictiveBackHandler target;
    public final boolean selected;

    public StateSetterLambda(PredictiveBackHandler target, boolean selected) {
        this.target = target;
        this.selected = selected;
    }

    @Override
    public final Object invoke(Object p0) {
        EffectContext context = (EffectContext) p0;
        PredictiveBackHandler handler = this.target;
        boolean state = this.selected;
        handler.setEnabled(state);
        return new PredictiveBackDisposable(context, handler);
    }
}
