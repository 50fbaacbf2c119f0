/*
 * Holds two composable lambdas drawing the continue and OK button contents with empty labels, the
 * continue button in an unspecified color.
 */
package com.cymedor.android.elrador.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal object ScreenPreviewComposables {
    val lambda1 =  @Composable { ContinueButtonContent(buttonName = "", buttonColor = Color.Unspecified) }

    val lambda2 =  @Composable { OkButtonContent(buttonName = "") }
}
