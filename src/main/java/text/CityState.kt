package text

/** "City, ST" from the parts that are present, e.g. [Austin, TX] gives "Austin, TX". */
fun formatCityState(parts: List<String?>): String = parts.filterNot { it.isNullOrBlank() }.joinToString(", ")
