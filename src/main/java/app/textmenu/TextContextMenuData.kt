/*
 * Holds the menu's components and prints them separated by tab-indented lines; EMPTY is one shared
 * instance with no components.
 */
package app.textmenu

class TextContextMenuData(
	val components: List<EmptyClickHandler>
) {
	override fun toString(): kotlin.String {
		return "TextContextMenuData(components=" + components.joinToString("\n\t") + ")"
	}

	companion object {
		val EMPTY: TextContextMenuData = TextContextMenuData(emptyList<EmptyClickHandler>())
	}
}
