/*
 * Sets field c of the passed holder to true; LazyStorageFactory passes it to xc0.r_2.a.
 */
package peltedor.nudge

internal object ReadyFlagSetter : (xc0.f_2) -> Unit {

    override fun invoke(holder: xc0.f_2) {
        holder.c = true
    }
}
