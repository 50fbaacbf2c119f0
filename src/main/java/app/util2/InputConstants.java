/*
 * Holds a single DEFAULT int constant with value 0.
 */
package app.util2;

public final class InputConstants {
    public static final int DEFAULT = 0;
}
