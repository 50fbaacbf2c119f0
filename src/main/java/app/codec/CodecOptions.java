/*
 * Holds two int constants, OPTION_A and OPTION_B, both with the value zero.
 */
package app.codec;

public final class CodecOptions {
    public static final int OPTION_A = 0b00000000;
    public static final int OPTION_B = 0b00000000;
}
