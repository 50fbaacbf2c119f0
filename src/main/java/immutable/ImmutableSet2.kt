/*
 * Read-only Set interface that adds no members of its own.
 */
package immutable

public interface ImmutableSet2<out E> : Set<E>
