/*
 * Function object that calls refreshViews on the header holder when invoked.
 */
package app.peltedor.internal

internal class ViewDetachAction(
    private val host: PeltedorHeaderHolder
) : () -> Unit {
    override fun invoke() {
        host.refreshViews()
    }
}
