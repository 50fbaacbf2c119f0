/*
 * Declares a final Function3 implementation that adds no members of its own.
 */
package app.plugin;

import functions.Function3;

public final class EmptyPlugin implements Function3 {
}
