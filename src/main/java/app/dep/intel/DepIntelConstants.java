/*
 * Holds two int constants, FIRST_FLAG and SECOND_FLAG, both zero.
 */
package app.dep.intel;

public final class DepIntelConstants {
    public static final int FIRST_FLAG = 0;
    public static final int SECOND_FLAG = 0;
}
