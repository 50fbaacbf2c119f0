/*
 * Calls refreshSubmenus on the given ControlsPresenter on each call to a, ignoring the value
 * received.
 */
package app.ui.playback;

import b7.v_2;

public final class SubmenuRefreshObserver implements v_2 {
    public final ControlsPresenter presenter;

    public SubmenuRefreshObserver(ControlsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void a(Object value) {
        presenter.refreshSubmenus();
    }
}
