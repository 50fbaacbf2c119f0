/*
 * Defines composable lambdas that each call one shared composable with a fixed kind value.
 * FooterContent is public, and the other four are private to this file.
 */
package app.torlenia.ui

import androidx.compose.runtime.Composable
import app.ui.lambda.ContentBuilder
import app.ui.lambda.GraduationComposable
import app.ui.lambda.LearnMoreButtonContent
import maps.subcomposition.SubcompositionContent
import maps.subcomposition.SubcompositionItem

val FooterContent: @Composable () -> Unit = {
    LearnMoreButtonContent(kind = 1)
}

private val subcompositionContent: @Composable () -> Unit = {
    SubcompositionContent(kind = 1)
}

private val contentBuilder: @Composable () -> Unit = {
    ContentBuilder(kind = 2)
}

private val subcompositionItem: @Composable () -> Unit = {
    SubcompositionItem(kind = 1)
}

private val graduationComposable: @Composable () -> Unit = {
    GraduationComposable(kind = 2)
}
