/*
 * Holds four shared y1.h_2 instances as static fields, each built from a fixed integer key, a
 * content lambda and false.
 */
package app.compose.screens2

object ComposeLambdas {
    @JvmField
    val emptyContent: y1.h_2 = y1.h_2(-300831665, EmptyContentLambda(0), false)

    @JvmField
    val loadingContent: y1.h_2 = y1.h_2(255512495, LoadingContentLambda(0), false)

    @JvmField
    val dividerContent: y1.h_2 = y1.h_2(-631016926, DividerContentLambda(), false)

    @JvmField
    val footerContent: y1.h_2 = y1.h_2(-1625840167, FooterContentLambda(), false)
}
