/*
 * Holds composable lambdas for screen slots. HeaderContent and BodyContent are public, and two
 * private ones call CreateFlowLambda and SquadScreenLambda with fixed variant numbers.
 */
package app.torlenia.ui

import androidx.compose.runtime.Composable
import com.cymedor.android.elrador.ui.screens.CreateFlowLambda
import com.cymedor.android.elrador.ui.screens.SquadScreenLambda
import com.cymedor.android.elrador.ui.screens.ElraDorActionContent

val HeaderContent: @Composable () -> Unit = {
    ElraDorActionContent(kind = 2)
}

val BodyContent: @Composable () -> Unit = {
    BuyCreditsButton()
}

private val createFlowLambda: @Composable () -> Unit = {
    CreateFlowLambda(variant = 2)
}

private val squadScreenLambda: @Composable () -> Unit = {
    SquadScreenLambda(variant = 1)
}
