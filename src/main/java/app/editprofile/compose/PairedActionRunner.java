/*
 * Zero-argument callback that reads its two captured objects differently for each $switchKind.
 * Kind 0 hands a MaritalStatus to a one-argument callback, and kind 1 runs two callbacks in turn.
 * Any other kind invokes a dismiss action only while a pending counter reads zero. Every branch
 * returns the shared unit value.
 */
package app.editprofile.compose;

import app.composer.PendingCounter;
import app.onboarding.ChildPersonasDismissAction;
import app.runtime.UnitValue;
import com.cymedor.android.common.user.network.model.MaritalStatus;

public final class PairedActionRunner implements app.functions.Lambda0 {
    public final int $switchKind;
    public final Object $first;
    public final Object $second;

    public PairedActionRunner(int i, Object obj, Object obj2) {
        this.$switchKind = i;
        this.$first = obj;
        this.$second = obj2;
    }

    @Override
    public final Object invoke() {
        switch (this.$switchKind) {
            case 0:
                return selectMaritalStatus();
            case 1:
                return runBoth();
            default:
                return dismissWhenIdle();
        }
    }

    private Object selectMaritalStatus() {
        ((app.functions.Lambda1) this.$first).invoke((MaritalStatus) this.$second);
        return UnitValue.INSTANCE;
    }

    private Object runBoth() {
        app.functions.Lambda0 first = (app.functions.Lambda0) this.$first;
        app.functions.Lambda0 second = (app.functions.Lambda0) this.$second;
        // The second callback runs only after the first returns, and not at all if the first
        // throws.
        first.invoke();
        second.invoke();
        return UnitValue.INSTANCE;
    }

    private Object dismissWhenIdle() {
        PendingCounter pendingCounter = (PendingCounter) this.$first;
        ChildPersonasDismissAction childPersonasDismissAction = (ChildPersonasDismissAction) this.$second;
        // The counter is read once; a nonzero count skips the dismiss for this call.
        if (pendingCounter.counter.get() == 0) {
            childPersonasDismissAction.invoke();
        }
        return UnitValue.INSTANCE;
    }
}
