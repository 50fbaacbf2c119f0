/*
 * A menu entry that ties a key to an Android TextClassification and an index; toString prints all
 * three values.
 */
package app.textmenu

import android.view.textclassifier.TextClassification

class TextContextMenuRemoteActionItem(
	key: Any?,
	val textClassification: TextClassification,
	val index: Int
): EmptyClickHandler(key) {
	override fun toString(): kotlin.String {
		return "TextContextMenuRemoteActionItem(key=" + key + ", textClassification=" + textClassification + ", index=" + index + ")"
	}
}
