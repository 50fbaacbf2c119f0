package app.torlenia.ui

internal object ComposableSingletonsFour {

    /**
     * One instance, created when the object loads, shared by every use.
     */
    @JvmField
    val listLambda: y1.h_2 = y1.h_2(
        840037089,
        com.cymedor.android.elrador.ui.screens.ListSlotLambdas(1),
        false,
    )

    init {
        y1.h_2(-2043795283, ListSecondaryContent(), false)
    }

}
