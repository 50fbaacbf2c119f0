/*
 * A shared list callback that ignores whatever list it receives.
 */
package app.peltedor.groupview

internal object NoOpListConsumer : (List<out Any>) -> Unit {
    override fun invoke(list: List<out Any>) {
        // Do nothing
    }
}
