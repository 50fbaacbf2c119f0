/*
 * Forwards a nullable progress value to updateProgress on the bound receiver. A receiver that is
 * not a StoryGroupView2 makes the cast throw.
 */
package app.peltedor.groupview

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ProgressRef(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Long?) -> Unit {
    override fun invoke(progress: Long?) {
        (receiver as StoryGroupView2).updateProgress(progress)
    }
}
