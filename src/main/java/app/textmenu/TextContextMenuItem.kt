/*
 * A labelled menu entry with an Int leading icon and a click callback; toString leaves out the
 * callback.
 */
package app.textmenu

class TextContextMenuItem(
	key: Any?,
	val label: kotlin.String,
	val leadingIcon: Int,
	val onClick: (MenuItemContext) -> Unit
): EmptyClickHandler(key) {
	override fun toString(): kotlin.String {
		return "TextContextMenuItem(key=" + key + ", label=\"" + label + "\", leadingIcon=" + leadingIcon + ")"
	}
}
