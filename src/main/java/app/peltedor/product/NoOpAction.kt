/*
 * Shared callback that does nothing, for places that need an action but have nothing to run.
 */
package app.peltedor.product

internal object NoOpAction : Function0<Unit> {
    override fun invoke() {}
}
