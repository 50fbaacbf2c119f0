package html

/**
 * Escapes text for an HTML page and wraps a body into a page in the light or dark colours.
 */
object HtmlUtils {
    fun escapeHtml(text: String): String = buildString {
        text.forEach { c ->
            when (c) {
                '&' -> append("&amp;")
                '<' -> append("&lt;")
                '>' -> append("&gt;")
                '"' -> append("&quot;")
                '\'' -> append("&#39;")
                else -> append(c)
            }
        }
    }

    fun wrapHtml(body: String, lightTheme: Boolean): String {
        val background = if (lightTheme) "#FFFFFF" else "#121212"
        val text = if (lightTheme) "#1A1A1A" else "#F2F2F2"
        return "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">" +
            "<style>body{background:$background;color:$text;}</style></head><body>$body</body></html>"
    }
}
