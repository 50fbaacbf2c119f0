package util

/** The shared helper of the generated argument readers: a missing or null required value throws. */
object Log2 {
    @JvmStatic
    fun error(message: String): Nothing = throw IllegalArgumentException(message)
}
