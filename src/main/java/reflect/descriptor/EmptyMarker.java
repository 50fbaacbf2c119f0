/*
 * Marker interface with a NO_OP constant that holds a member-less implementation.
 */
package reflect.descriptor;

public interface EmptyMarker {
    public static final NoOpMarkerImpl NO_OP = new NoOpMarkerImpl();

    public static final class NoOpMarkerImpl implements EmptyMarker {
    }
}
