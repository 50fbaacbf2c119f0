/*
 * Starts a squad join. It sets loadingState to false and launches a JoinSquadLaunchBlock for
 * joinRequest in coroutineScope. It then attaches a DismissHandler, holding the same request and
 * joinedState, to the job that comes back.
 */
package app.squad.ui;

import app.ui6.ag_2;
import work.DismissHandler;
import f90.Function0;

import dc0.h0_2;

public final class LaunchJoinSquadAction implements Function0 {
    public final h0_2 coroutineScope;
    public final q1.v1_2 loadingState;
    public final ag_2 joinRequest;
    public final q1.v1_2 joinedState;

    public LaunchJoinSquadAction(h0_2 scope, q1.v1_2 mutableState, ag_2 request, q1.v1_2 mutableState2) {
        this.coroutineScope = scope;
        this.loadingState = mutableState;
        this.joinRequest = request;
        this.joinedState = mutableState2;
    }

    @Override
    public final Object invoke() {
        // loadingState is already false by the time the block is launched.
        Boolean bl = false;
        this.loadingState.setValue(bl);
        ag_2 request = this.joinRequest;
        JoinSquadLaunchBlock block = new JoinSquadLaunchBlock(request, null);
        // Launch the block and react once the job completes
        ag.i_2.f(this.coroutineScope, null, null, block, 3).t(new DismissHandler(1, request, this.joinedState));
        return q80.Unit.a;
    }
}
