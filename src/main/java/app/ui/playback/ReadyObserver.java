/*
 * On each call, whatever the value, marks the ControlsPresenter ready and hides its controls
 * through its change-checked setControlsVisible.
 */
package app.ui.playback;

import b7.v_2;

public final class ReadyObserver implements v_2 {
    public final ControlsPresenter presenter;

    public ReadyObserver(ControlsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void a(Object value) {
        ControlsPresenter presenter = this.presenter;
        presenter.isReady.k(Boolean.TRUE);
        presenter.setControlsVisible(Boolean.FALSE);
    }
}
