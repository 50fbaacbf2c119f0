/*
 * Read-only set interface declaring add and builderFor, both returning w1.b_2.
 */
package immutable

public interface ImmutableSetBuilder<E> : ImmutableSet2<E> {

    public fun add(value: E): w1.b_2

    public fun builderFor(key: q1.y2_2.c_2): w1.b_2
}
