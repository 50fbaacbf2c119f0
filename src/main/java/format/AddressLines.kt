package format

/** The parts one under the other, e.g. a name over its address lines. */
fun joinLines(parts: List<String>): String = parts.joinToString("\n")

/** The parts on one line, e.g. [Austin, TX] gives "Austin, TX". */
fun joinInline(parts: List<String>): String = parts.joinToString(", ")
