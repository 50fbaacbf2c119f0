package app.torlenia.ui

internal object ComposableSingletonsThree {

    /**
     * One instance, created when the object loads, shared by every use.
     */
    @JvmField
    val sheetLambda: y1.h_2 = y1.h_2(199020317, SheetLambdaContent(), false)

}
