/*
 * Holds one shared list of component types, created empty through an anonymous ArrayList subclass.
 */
package app.media2;

import java.util.ArrayList;

import player.api.ComponentType;

public final class ListConstants {
    public static final ArrayList<ComponentType> EMPTY_LIST = new ArrayList<ComponentType>() {
    };
}
