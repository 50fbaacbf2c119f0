/*
 * Bundles three small actions behind one Function0: kind 0 returns SystemIdInfo.createLazyValue
 * for the target, kind 1 flips a boolean state, and any other kind navigates to the base selection
 * screen.
 */
package app.ui4;

import app.functions.Function0;
import app.lang.Unit;
import app.navigation2.NavController;
import app.navigation2.Presenter;

import app.ui7.MutableState;

import com.cymedor.android.feature_onboarding.ui.newrecipient.models.Screens;

// Performs one of several actions, selected by kind.
public final class StateAction implements Function0 {
    public final int kind;
    public final Object target;

    public StateAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return SystemIdInfo.createLazyValue((SystemIdInfo) this.target);
            case 1:
                MutableState mutableState = (MutableState) this.target;
                // The state must hold a non-null Boolean, since unboxing null throws
                // NullPointerException. Example: true becomes false.
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return Unit.INSTANCE;
            default:
                // Routes by the screen's id string rather than by a destination object.
                NavController.navigateToRoute((Presenter) this.target, Screens.BaseSelection.getId(), null, 6);
                return Unit.INSTANCE;
        }
    }
}
