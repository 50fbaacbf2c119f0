/*
 * Holds three h_2 values, each built once from an integer key, a content object and false.
 */
package app.compose.screens3

import app.compose.util.h_2

public object ComposableLambdas {
    public val firstLambda: h_2 = h_2(145938316, EmptyOrderHistoryContent(), false)
    public val secondLambda: h_2 = h_2(-1296948436, ErrorBannerPlaceholder(), false)
    public val thirdLambda: h_2 = h_2(-914431398, LoadingPlaceholderContent(), false)
}
