/*
 * Either delegates a field reader to a transition helper or rebuilds a seek state from a saved
 * pair of a boolean and a saved position.
 */
package io.intercom.android.sdk.m5.navigation

import reader.FieldReader
import app.peltedor.reelslist.SeekPosition
import app.peltedor.reelslist.SeekSavers
import app.peltedor.reelslist.SeekState

// Runs one of several callbacks, chosen by [kind].
class NavigationTransitionCallback(@JvmField val kind: Int) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(argument: Any?): Any? {
        when (kind) {
            0 -> return intercomTransition(argument as FieldReader)
            else -> {
                val list = argument as List<*>
                val booleanValue = (list[0] as Boolean?)!!
                val saved = list[1]
                val saver = SeekSavers.positionSaver
                var position: SeekPosition? = null
                // The position is restored through the seek saver only when the second element is
                // neither false nor null; the first element must be a non-null Boolean.
                if (saved != false && saved != null) {
                    position = (saver.restore as (Any) -> Any?)(saved) as SeekPosition?
                }
                return SeekState(position!!.position, booleanValue)
            }
        }
    }
}
