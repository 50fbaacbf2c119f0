/*
 * Read-only map; builder() gives a mutable map whose build() returns an ImmutableMap2.
 */
package immutable

public interface ImmutableMap2<K, out V> : Map<K, V> {

    public fun builder(): Builder<K, @UnsafeVariance V>

    public interface Builder<K, V> : MutableMap<K, V> {
        public fun build(): ImmutableMap2<K, V>
    }

}
