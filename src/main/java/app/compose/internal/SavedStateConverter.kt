/*
 * Pairs saving an original into a saveable form with restoring it.
 */
package app.compose.internal

interface SavedStateConverter<Original : Any, Saveable : Any> {
    fun restore(saveable: Saveable): Original?
    fun SaverScope.save(original: Original): Saveable?
}
