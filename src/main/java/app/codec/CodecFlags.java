/*
 * Holds one int constant, DEFAULT_MODE, whose value is zero.
 */
package app.codec;

public final class CodecFlags {
    public static final int DEFAULT_MODE = 0b00000000;
}
