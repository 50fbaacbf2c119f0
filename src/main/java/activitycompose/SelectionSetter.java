/*
 * A disposable-effect body that applies one enabled flag to both callbacks held by a
 * BackHandlerCallback. It returns a BackHandlerDisposable bound to the effect context and the
 * handler.
 */
package activitycompose;

import activity.BackPressedCallback;
import effects.EffectContext;
import functions.Function1;

public final class SelectionSetter implements Function1 {
    public final BackHandlerCallback target;
    public final boolean selected;

    public SelectionSetter(BackHandlerCallback target, boolean selected) {
        this.target = target;
        this.selected = selected;
    }

    @Override
    public final Object invoke(Object p0) {
        EffectContext context = (EffectContext) p0;
        BackHandlerCallback handler = this.target;
        BackPressedCallback callback = handler.backCallback;
        boolean state = this.selected;
        // Both callbacks receive the same value, so they are enabled or disabled together.
        callback.setEnabled(state);
        handler.eventCallback.setEnabled(state);
        return new BackHandlerDisposable(context, handler);
    }
}
