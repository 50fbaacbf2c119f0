/*
 * Holds two composable lambda instances with fixed keys, wrapping ShareInviteEditContent and
 * ShareInviteCreateContent, each constructed with the argument 1.
 */
package app.wallet3

import androidx.compose.runtime.internal.composableLambdaInstance
import com.cymedor.android.elrador.ui.screens.ShareInviteEditContent
import com.cymedor.android.elrador.ui.screens.ShareInviteCreateContent

@Suppress("unused")
object ElraDorLambdas {
    val firstLambda = composableLambdaInstance(1921664601, false, ShareInviteEditContent(1))

    val secondLambda = composableLambdaInstance(-1025563428, false, ShareInviteCreateContent(1))
}
