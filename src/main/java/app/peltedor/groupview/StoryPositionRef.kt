/*
 * Passes a position and a total, unchanged and in that order, to onPositionChanged on its
 * StoryGroupView2 receiver. Any other receiver type fails the cast.
 */
package app.peltedor.groupview

import kotlin.jvm.internal.FunctionReferenceImpl

internal class StoryPositionRef(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Long, Long) -> Unit {
    override fun invoke(position: Long, total: Long) {
        (receiver as StoryGroupView2).onPositionChanged(position, total)
    }
}
