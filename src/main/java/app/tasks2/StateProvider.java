/*
 * Exposes a component's ComponentType status and its ProductGroups settings.
 */
package app.tasks2;

import compose.ProductGroups;

import player.api.ComponentType;

public interface StateProvider {

    ComponentType getStatus();
    ProductGroups getSettings();
}
