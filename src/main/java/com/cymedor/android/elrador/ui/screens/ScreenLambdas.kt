/*
 * Two composable lambdas with empty bodies, so calling either draws nothing.
 */
package com.cymedor.android.elrador.ui.screens

import androidx.compose.runtime.Composable

val donateLambda: @Composable () -> Unit = { }

val confirmationLambda: @Composable () -> Unit = { }
