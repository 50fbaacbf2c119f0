/*
 * Function object that runs the header holder's refreshViews when invoked.
 */
package app.peltedor.internal

internal class ViewResetAction(
    private val host: PeltedorHeaderHolder
) : () -> Unit {
    override fun invoke() {
        host.refreshViews()
    }
}
