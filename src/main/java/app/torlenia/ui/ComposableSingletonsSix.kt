package app.torlenia.ui

internal object ComposableSingletonsSix {

    /**
     * One instance, created when the object loads, shared by every use.
     */
    @JvmField
    val headerLambda: y1.h_2 = y1.h_2(-1467331214, HeaderLambdaContent(), false)

    init {
        y1.h_2(911492963, q3.b0_2(1), false)
    }

}
