/*
 * Holds one shared constant: a default index of zero.
 */
package community;

public final class Defaults {

	public static final int DEFAULT_INDEX = 0;

}
