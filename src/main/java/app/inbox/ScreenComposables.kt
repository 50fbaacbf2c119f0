/*
 * Holds four composable lambdas that the screens share. Each lambda is wrapped once, with its own
 * integer key and tracking turned off, when the object is first accessed. Every later reader of a
 * field gets that same instance.
 */
package app.inbox

import androidx.compose.runtime.internal.composableLambdaInstance
import com.cymedor.android.elrador.ui.screens.ContinueButtonContent
import com.cymedor.android.elrador.ui.screens.OkButtonContent
import com.cymedor.android.elrador.ui.screens.SquadScreenHandler
import com.cymedor.android.elrador.ui.screens.ElraDorScreenLambda

/**
 * Composable lambda instances used by the screens.
 */
internal object ScreenComposables {
    val titleContent = composableLambdaInstance(-1991587079, false, ContinueButtonContent(1))
    val subtitleContent = composableLambdaInstance(922764066, false, OkButtonContent(1))
    val actionContent = composableLambdaInstance(1234189245, false, SquadScreenHandler(4))
    val placeholderContent = composableLambdaInstance(-2073685765, false, ElraDorScreenLambda(3))
}
