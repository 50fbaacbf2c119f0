package validation

/** A person's name: Latin-script letters with spaces, periods, apostrophes and hyphens. */
object NameValidator {
    fun isValid(name: String): Boolean = name.isNotBlank() && name.matches("[\\p{IsLatin} .'-]*".toRegex())
}
