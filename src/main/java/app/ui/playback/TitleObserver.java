/*
 * Stores each received value as the ControlsPresenter's title, then marks it ready and hides its
 * controls; a non-String value throws ClassCastException.
 */
package app.ui.playback;

import b7.v_2;

public final class TitleObserver implements v_2 {
    public final ControlsPresenter presenter;

    public TitleObserver(ControlsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void a(Object value) {
        ControlsPresenter presenter = this.presenter;
        presenter.title.k((String) value);
        presenter.isReady.k(true);
        presenter.setControlsVisible(false);
    }
}
