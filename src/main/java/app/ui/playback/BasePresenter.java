/*
 * Base for presenters that expose control visibility and control availability as observables and
 * attach themselves to a dispatcher for the CONTROLS event. bindEvents and unbindEvents toggle the
 * subscribed flag. bindEvents unbinds first when already subscribed, so binding twice never adds a
 * second CONTROLS listener. release unbinds before dropping the dispatcher, so release must be the
 * last call.
 */
package app.ui.playback;

import config.PlayerConfig;
import app.events2.PlaylistDispatcher;
import events.ControlsEvent;
import app.events.QualityListener;
import observable.ObservableValue;
import hls.tag.IndependentTag;

public abstract class BasePresenter implements QualityListener {
    // region Fields

    public PlaylistDispatcher eventBus;
    public boolean subscribed;
    public final ObservableValue<Boolean> controlsVisible;
    public final ObservableValue<Boolean> hasControls;

   // endregion

    // region Release Implementation

    public void release() {
        unbindEvents();
        eventBus = null;
    }

    // endregion

    // region Public Implementation

    public BasePresenter(PlaylistDispatcher eventDispatcher) {
        eventBus = eventDispatcher;
        controlsVisible = new ObservableValue<>(false);
        hasControls = new ObservableValue<>(false);
    }

    public void setControlsVisible(Boolean visible) {
        // A null current value counts as false. The early return skips an unchanged non-null
        // value: current false with visible false returns, while a null current value always
        // passes through to k.
        boolean value = controlsVisible.getValue() != null && controlsVisible.getValue();
        if (value == visible && controlsVisible.getValue() != null) {
            return;
        }

        controlsVisible.k(visible);
    }

    @Override
    public void onIndependentChanged(IndependentTag event) {
        setHasControls(event.independent);
    }

    public void bindEvents(PlayerConfig providerConfig) {
        if (subscribed) {
            unbindEvents();
        }

        setControlsVisible(false);
        eventBus.addListener(ControlsEvent.CONTROLS, this);
        setHasControls(true);
        subscribed = true;
    }

    public void unbindEvents() {
        eventBus.removeListener(ControlsEvent.CONTROLS, this);
        subscribed = false;
    }

    // endregion

    // region Helper Methods

    public void setHasControls(Boolean value) {
        hasControls.k(value);
    }

    // endregion
}
