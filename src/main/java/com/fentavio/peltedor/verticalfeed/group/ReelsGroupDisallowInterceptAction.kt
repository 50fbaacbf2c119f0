/*
 * Function object that, when invoked, asks the owner's parent views to stop intercepting touch
 * events.
 */
package com.fentavio.peltedor.verticalfeed.group

internal class ReelsGroupDisallowInterceptAction(
    private val owner: ReelsGroupRecyclerView,
) : () -> Unit {

    override fun invoke() {
        owner.requestDisallowInterceptTouchEvent(true)
    }
}
