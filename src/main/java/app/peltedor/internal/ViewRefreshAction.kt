/*
 * Function object that asks the header holder to refresh its views when invoked.
 */
package app.peltedor.internal

internal class ViewRefreshAction(
    private val host: PeltedorHeaderHolder
) : () -> Unit {
    override fun invoke() {
        host.refreshViews()
    }
}
