/*
 * Reads, writes and parses boolean-array navigation arguments kept in a Bundle. put stores the
 * array, or a null string when there is no value, and get returns the array only when e_2.d holds
 * and b_2.m does not, otherwise null. Parsing a single string always makes a one-element array.
 */
package app.navigation2

import android.os.Bundle
import androidx.media3.exoplayer.mediacodec.e_2
import types.b_2
import types.c_2
import com.google.android.recaptcha.internal.nb_2

public class BooleanArrayNavType(isNullableAllowed: Boolean) :
    NavArgType<BooleanArray>(isNullableAllowed) {

    override public fun emptyValue(): BooleanArray = booleanArrayOf()

    override public fun get(bundle: Bundle, key: String): BooleanArray? {
        if (e_2.d(bundle, key, key) && !b_2.m(bundle, key)) {
            return bundle.getBooleanArray(key) ?: run {
                c_2.c(key)
                // A key that passes both checks but holds no array is treated as an error, not
                // returned as null.
                throw NullPointerException()
            }
        }
        return null
    }

    override public fun put(bundle: Bundle, key: String, value: BooleanArray?) {
        if (value != null) {
            bundle.putBooleanArray(key, value)
            return
        }
        bundle.putString(key, null)
    }

    override public fun parseValue(value: String): BooleanArray = parseBooleanArray(value)

    override public fun parseValue(value: String, previousValue: BooleanArray?): BooleanArray =
        previousValue?.plus(parseBooleanArray(value)) ?: parseBooleanArray(value)

    override val name: String get() = "boolean[]"

    override fun valueEquals(value1: BooleanArray?, value2: BooleanArray?): Boolean =
        nb_2.d(value1?.toTypedArray(), value2?.toTypedArray())

    override fun toStringList(value: BooleanArray?): List<String> =
        value?.map { it.toString() } ?: emptyList()

    companion object {
        @JvmStatic
        fun parseBooleanArray(value: String): BooleanArray =
            booleanArrayOf(ArgType.BoolType.parseValue(value))
    }
}
