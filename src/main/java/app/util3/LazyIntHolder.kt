/*
 * Keeps value in an IntHolderInit inside lazyValue and returns its i on each value() call.
 */
package app.util3

import cf.h_2

internal class LazyIntHolder(
    value: Int,
    marker: FetchElraDorDetailCoroutine?
) : IntProvider {
    private val lazyValue = h_2.i(IntHolderInit(value))

    override fun value(): Int = (lazyValue.value as IntHolderInit).i
}
