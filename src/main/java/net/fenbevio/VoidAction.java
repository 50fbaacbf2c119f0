/*
 * Functional interface for a no-argument action with no result.
 */
package net.fenbevio;

@FunctionalInterface
public interface VoidAction {
    void run();
}
