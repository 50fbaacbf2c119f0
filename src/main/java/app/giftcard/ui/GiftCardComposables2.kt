package app.giftcard.ui

object GiftCardComposables2 {
    @JvmField
    val lambdaOne: y1.h_2 = y1.h_2(
        515827448,
        GiftCardComposables(0),
        false,
    )
    /**
     * This is the content that GiftCardOptionsFragment sets into its gift card ComposeView.
     */
    @JvmField
    val lambdaTwo: y1.h_2 = y1.h_2(
        1044578316,
        ThemedContentLambda(),
        false,
    )
}
