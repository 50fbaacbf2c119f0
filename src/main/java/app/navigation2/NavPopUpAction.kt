/*
 * Configures a NavBuilder passed as p1: animations are turned off, and for a graph destination
 * that does not hold the current destination's parent, it pops up to an id found in the
 * controller's graph and saves state.
 */
package app.navigation2

import com.cymedor.android.elrador.ui.screens.ElraDorMapper
import wb0.m
import wb0.r_2

class NavPopUpAction(
    val destination: MessageModel, val navigator: NavController
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        val impl = navigator.impl
        with(p1 as NavBuilder) {
            builder.enterAnim = 0
            builder.exitAnim = 0
            if (destination is NavGraph) {
                // Nothing to pop when the current destination already lies in this graph
                for (navDestination in MessageModel.hierarchy(destination)) {
                    if (navDestination == impl.currentDestination()?.parent) {
                        return Unit
                    }
                }
                setPopUpTo(
                    (r_2.l(m.h(ElraDorMapper(1), impl.graph())) as MessageModel).info.id
                )
                val popUpOptions = PopUpOptions()
                popUpOptions.saveState = true
                // This must come after setPopUpTo, which resets inclusive to false.
                inclusive = popUpOptions.inclusive
                saveState = true
            }
        }
        return Unit
    }
}
