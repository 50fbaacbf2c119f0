package app.torlenia.ui

internal object ComposableSingletonsTwo {

    /**
     * One instance, created when the object loads, shared by every use.
     */
    @JvmField
    val cardLambda: y1.h_2 = y1.h_2(
        1261790172,
        com.cymedor.android.elrador.ui.screens.CardSlotLambdas(1),
        false,
    )

}
