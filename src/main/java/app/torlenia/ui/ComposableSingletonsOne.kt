package app.torlenia.ui

internal object ComposableSingletonsOne {

    /**
     * One instance, created when the object loads, shared by every use.
     */
    @JvmField
    val bannerLambda: y1.h_2 = y1.h_2(
        -1494531391,
        com.cymedor.android.elrador.ui.screens.BannerSlotLambdas(1),
        false,
    )

}
