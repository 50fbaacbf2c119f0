package app.torlenia.ui

internal object ComposableSingletonsFive {

    /**
     * One instance, created when the object loads, shared by every use.
     */
    @JvmField
    val menuLambda: y1.h_2 = y1.h_2(-1914103201, MenuLambdaContent(), false)

}
