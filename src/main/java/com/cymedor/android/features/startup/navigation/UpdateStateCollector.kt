/*
 * Reacts to each update result emitted by the name entry flow. A failure shows its error message
 * in a long toast and leaves navigation alone, so the user can retry. A success moves on to phone
 * number entry.
 */
package com.cymedor.android.features.startup.navigation

import android.content.Context
import android.widget.Toast

import com.cymedor.android.common.data.network.Result

import androidx.navigation.NavHostController

import kotlinx.coroutines.flow.FlowCollector

internal class UpdateStateCollector(
    private val context: Context,
    private val navController: NavHostController
) : FlowCollector<Result<*>> {
    override suspend fun emit(value: Result<*>) {
        when (value) {
            is Result.Failure -> {
                Toast.makeText(context, value.error.message, Toast.LENGTH_LONG).show()
            }

            is Result.Success -> {
                // Move on to phone number entry once the update succeeded; name entry leaves the
                // back stack.
                navController.navigate(StartupDestinations.PhoneNumberScreen) {
                    // If NameEntryScreen is not on the back stack, nothing is popped and phone
                    // number entry is just pushed on top.
                    popUpTo(StartupDestinations.NameEntryScreen) { inclusive = true }
                }
            }
        }
    }
}
