package util

/** The shared helper of the generated argument readers: a type that cannot be stored throws. */
object TypeErrors {
    @JvmStatic
    fun report(message: String): Nothing = throw UnsupportedOperationException(message)
}
