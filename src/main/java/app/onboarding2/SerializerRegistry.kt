/*
 * Looks up and builds serializers for Kotlin classes, KTypes and Java Types, throwing
 * SerializationException or returning null when none is found. Generic containers get a serializer
 * assembled from their type-argument serializers, and every other class falls back to a per-class
 * lookup. The `t7.o_2` overrides return a fresh `k_2` from each `track` call and do nothing for
 * the other two callbacks.
 */
package app.onboarding2

import androidx.datastore.preferences.protobuf.g_2
import java.lang.reflect.Type
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlinx.serialization.SerializationException
import sc0.c_2
import t7.d0_2
import t7.i0_2
import t7.k_2
import wc0.a1_2
import wc0.d2_2
import wc0.e2_2
import wc0.f1_2
import wc0.f_2
import wc0.m0_2
import wc0.m2_2
import wc0.o0_2
import wc0.r1_2
import wc0.u1_2
import wc0.v1_2
import wc0.y0_2

class SerializerRegistry : t7.o_2 {
    companion object {
        const val VERSION = 0

        /**
         * Throws SerializationException with a message from `v1_2.d(type)` when neither lookup in
         * findSerializer succeeds.
         */
        fun serializerOrThrow(type: KClass<*>): c_2<*> =
            findSerializer(type)
                ?: throw SerializationException(
                    v1_2.d(type),
                )

        /**
         * Passes true to the lookup and throws on null; serializerOrNull passes false and returns
         * the null to the caller.
         */
        fun serializerForProperty(
            context: g_2,
            type: KType,
        ): c_2<*> = sc0.o_2.a(context, type, true) ?: throw SerializationException(v1_2.d(v1_2.c(type)))

        fun serializerOrNull(
            context: g_2,
            type: KType,
        ): c_2<*>? = sc0.o_2.a(context, type, false)

        /**
         * `when` compares KClass values with equals, so only the exact listed classes match, and a
         * subtype such as LinkedList falls to the else branch. `args` must hold as many entries as
         * the matched branch reads, or indexing throws.
         */
        fun createSerializer(
            type: KClass<*>,
            args: ArrayList<c_2<Any?>>,
            rootClass: () -> KClass<Any>,
        ): c_2<*>? =
            when (type) {
                Collection::class, List::class, ArrayList::class -> f_2(args[0])
                HashSet::class -> o0_2(args[0])

                Set::class, LinkedHashSet::class -> a1_2(args[0])
                HashMap::class -> m0_2(args[0], args[1])
                Map::class, LinkedHashMap::class -> y0_2(args[0], args[1])
                Map.Entry::class -> f1_2(args[0], args[1])
                Pair::class -> r1_2(args[0], args[1])
                Triple::class -> m2_2(args[0], args[1], args[2])
                else ->
                    if (type.java.isArray) {
                        // Array classes need the element class from `rootClass()` as well as the
                        // element serializer.
                        e2_2(rootClass(), args[0])
                    } else {
                        // Only this null reaches the elvis below, so only unlisted non-array
                        // classes use the generic per-class lookup with the argument serializers.
                        null
                    }
            } ?: u1_2.a(type.java, *args.toTypedArray())

        fun serializerFor(
            context: g_2,
            type: Type,
        ): c_2<*> =
            sc0.n_2.c(context, type, true) ?: throw SerializationException(
                v1_2.d(sc0.n_2.a(type).kotlin),
            )

        /**
         * When the flag is true, the first missing serializer throws. When it is false, one
         * missing serializer makes the whole result null. Either way, a partial list is never
         * returned.
         */
        fun serializersOf(
            context: g_2,
            types: List<KType>,
            failOnMissingTypeArgSerializer: Boolean,
        ): ArrayList<c_2<*>>? {
            if (failOnMissingTypeArgSerializer) {
                return ArrayList<c_2<*>>(types.map { serializerForProperty(context, it) })
            }
            val result = ArrayList<c_2<*>>(types.size)
            for (type in types) {
                val serializer = serializerOrNull(context, type) ?: return null
                result.add(serializer)
            }
            return result
        }

        /**
         * The per-class lookup is tried first, and the `d2_2.a` map keyed by class is consulted
         * only when that returns null.
         */
        fun findSerializer(type: KClass<*>): c_2<*>? =
            u1_2.a(type.java) ?: d2_2.a[type] as c_2<*>?
    }

    override fun track(
        id: Int,
        fieldNumber: Int,
    ): i0_2 = k_2()

    override fun endTracks() = Unit

    override fun seekMap(descriptor: d0_2) = Unit
}
