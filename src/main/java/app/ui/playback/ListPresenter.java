/*
 * Generic base for presenters that show a list to pick from. It holds the items, the selected
 * item, a flag for more than one entry, and a fixed ComponentType reported through getStatus.
 * Binding installs a fresh empty list after the base controls binding, so subclasses start each
 * binding with empty items instead of the previous list.
 */
package app.ui.playback;

import java.util.ArrayList;
import java.util.List;

import config.PlayerConfig;
import app.events2.PlaylistDispatcher;
import observable.ObservableValue;
import player.api.ComponentType;
import app.tasks2.PlaybackStateController;
import app.tasks2.StateProvider;

public abstract class ListPresenter<T> extends ControllerPresenter implements StateProvider {
    // region Fields

    public final ObservableValue<T> selected;
    public final ObservableValue<List<T>> items;
    public final ObservableValue<Boolean> hasMultiple;
    public final ComponentType state;

    // endregion

    // region Public Implementation

    @Override
    public ComponentType getStatus() {
        return state;
    }

    // endregion

    // region Constructor

    public ListPresenter(final PlaylistDispatcher eventDispatcher, final ComponentType status,
            final PlaybackStateController controllerCommand) {
        super(eventDispatcher, controllerCommand);
        this.items = new ObservableValue<>();
        this.selected = new ObservableValue<>();
        this.hasMultiple = new ObservableValue<>();
        this.state = status;
    }

    // endregion

    // region Event Binding

    @Override
    public void bindEvents(PlayerConfig providerConfig) {
        super.bindEvents(providerConfig);

        // A new list is made on each bind, so no list instance is shared between bindings.
        List<T> items = new ArrayList<>();
        this.items.k(items);
    }

    // endregion
}
