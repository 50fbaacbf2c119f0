package peltedor.nudge

/**
 * Same effect as ReadyFlagSetter: sets c on the given holder to true.
 */
internal object LoadedFlagSetter : (xc0.f_2) -> Unit {

    override fun invoke(holder: xc0.f_2) {
        holder.c = true
    }
}
