/*
 * Either delegates a field reader to a transition helper or rebuilds an argument list entry from a
 * saved pair of text and optional saved state.
 */
package io.intercom.android.sdk.m5.navigation

import reader.FieldReader
import app.peltedor.reelslist.ArgumentList
import app.peltedor.reelslist.ArgumentSavers
import app.peltedor.reelslist.TextFieldState

// Runs one of several callbacks, chosen by [kind].
class ArgumentListMapper(@JvmField val kind: Int) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(argument: Any?): Any? {
        when (kind) {
            0 -> return helpCenterExitTransition(argument as FieldReader)
            else -> {
                val list = argument as List<*>
                val text = (list[0] as String?)!!
                val saved = list[1]
                val saver = ArgumentSavers.stateSaver
                // A false or null second element means nothing was saved, so the entry gets a null
                // state instead of going through the saver's restore.
                val state = if (saved == false || saved == null) {
                    null
                } else {
                    (saver.restore as (Any) -> Any?)(saved) as TextFieldState?
                }
                return ArgumentList.Entry(text, state, null)
            }
        }
    }
}
