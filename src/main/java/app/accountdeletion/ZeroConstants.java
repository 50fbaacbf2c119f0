/*
 * Holds two public int constants, both equal to zero, with no other behavior.
 */
package app.accountdeletion;

public final class ZeroConstants {
    public static final int firstZero = 0;
    public static final int secondZero = 0;
}
