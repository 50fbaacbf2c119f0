/*
 * Function object that forwards each invocation to the owner's close callback.
 */
package com.fentavio.peltedor.verticalfeed.group

internal class ReelsGroupOnClosedAction(
    private val owner: ReelsGroupRecyclerView,
) : () -> Unit {

    override fun invoke() {
        owner.onClosed.invoke()
    }
}
