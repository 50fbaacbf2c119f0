/*
 * A functional interface that supplies the g4_2 which y_2 fetches once, while it is being
 * constructed.
 */
package app.animation

fun interface z_2<T> {
    fun a(): g4_2
}
