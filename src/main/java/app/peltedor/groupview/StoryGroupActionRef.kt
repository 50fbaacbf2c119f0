/*
 * A no-argument function reference that calls dismissGroup on its receiver. A receiver that is not
 * a StoryGroupView2 makes the cast throw.
 */
package app.peltedor.groupview

import kotlin.jvm.internal.FunctionReferenceImpl

internal class StoryGroupActionRef(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Unit {
    override fun invoke() {
        (receiver as StoryGroupView2).dismissGroup()
    }
}
