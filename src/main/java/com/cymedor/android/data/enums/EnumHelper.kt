package com.cymedor.android.data.enums

import androidx.annotation.Keep

/*
    Usage:
        val sampleString = "VALUE_1"
        val sampleEnum = EnumHelper.safeValueOf(SampleEnum::class.java, sampleString, SampleEnum.DEFAULT_VALUE)
        output: SampleEnum.VALUE_1
 */

@Keep
object EnumHelper {
    /**
     * Looks up the constant of the given enum class by name.
     * If the name matches a constant then will return the enum as expected; otherwise will return the defaulted enum value passed in
     */
    fun <T : Enum<T>> safeValueOf(enumClass: Class<T>, value: String, defaultValue: T): T {
        return try {
            // Enum.valueOf matches the exact, case-sensitive constant name; any other string
            // throws IllegalArgumentException, which falls back to defaultValue.
            java.lang.Enum.valueOf(enumClass, value)
        } catch (e: IllegalArgumentException) {
            defaultValue
        }
    }
}
