/*
 * Holds two composable lambdas created once, each calling a screen composable with fixed
 * arguments.
 */
package com.cymedor.android.elrador.ui.screens

import androidx.compose.runtime.Composable

internal object ScreenComposableSingletons {
    val lambda10 =  @Composable { RotatingIconList(caseIndex = 0) }

    val lambda11 =  @Composable { KeyManager(squadKey ="") }
}
