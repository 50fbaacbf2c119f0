/*
 * Holds a mutable raw HashMap of entries and an int count that starts at zero.
 */
package app.property.mapping;

import java.util.HashMap;

public final class ListenerState {
    public final HashMap entries = new HashMap<>();
    public int count;
}
