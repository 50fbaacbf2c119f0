package util

/** The parts that are present: null and blank ones are left out. */
fun listOfParts(vararg parts: String?): List<String> = parts.filterNot { it.isNullOrBlank() }.map { it!! }
