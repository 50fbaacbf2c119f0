/*
 * A one-argument callback whose index selects one of three actions: start an update job for a
 * state transition, emit a touch-ended interaction, or store an int and raise a flag.
 */
package app.animation;

import base.Unit;
import coroutines.StartMode;
import coroutines.TaskScope;
import functions.Function1;
import interaction.InteractionSink;
import interaction.TouchInteraction;
import launchers.Launcher;
import state.IntState;
import state.MutableValue;

public final class TriggeredFunction implements Function1 {
    public final int switchingField;
    public final Object firstField;
    public final Object secondField;

    public TriggeredFunction(int index, Object first, Object second) {
        this.switchingField = index;
        this.firstField = first;
        this.secondField = second;
    }

    @Override
    public final Object invoke(Object arg) {
        int index = this.switchingField;
        Object second = this.secondField;
        Object first = this.firstField;
        switch (index) {
            case 0:
                TaskScope scope = (TaskScope) first;
                StateTransition transition = (StateTransition) second;
                StateTransitionUpdateJob updateJob = new StateTransitionUpdateJob(transition, null);
                // Launches the update job in the captured scope with StartMode.UNDISPATCHED. The
                // argument is ignored, and each call returns a new disposable.
                Launcher.launch(scope, null, StartMode.UNDISPATCHED, updateJob, 1);
                return new StateTransitionDisposable();
            case 1:
                ((InteractionSink) first).emit((TouchInteraction.Ended) second);
                return Unit.INSTANCE;
            default:
                ((IntState) first).setInt((Integer) arg);
                ((MutableValue) second).setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
