/*
 * A factory callback that builds a new PollOptionView on each call. It uses the ValueHolder
 * currently in state, the owner view model, the handler, and a z1_2 made from the view model's e.e
 * value and that same ValueHolder.
 */
package app.onboarding.screens;

import app.compose.bindings.z1_2;

public final class RouteStateFactory implements f90.a_2 {
    public final q1.o0_2 state;
    public final ScreenViewModel owner;
    public final ScrollCells handler;

    public RouteStateFactory(q1.o0_2 state, ScreenViewModel owner, ScrollCells handler) {
        this.state = state;
        this.owner = owner;
        this.handler = handler;
    }

    @Override
    public final Object invoke() {
        ValueHolder valueHolder = (ValueHolder) state.getValue();
        ScreenViewModel viewModel = this.owner;
        Object o = viewModel.e.e.getValue();
        z1_2 itemState = new z1_2((l90.g_2) o, valueHolder);
        return new PollOptionView(viewModel, valueHolder, handler, itemState);
    }
}
