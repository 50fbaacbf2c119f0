package app.event;

/**
 * Converts a value of type T to type U.
 */
public interface Converter2<T, U> {

    /**
     * Raw uses of this type, as in EventDispatcher, skip the T and U checks.
     */
    U apply(T input);

}
