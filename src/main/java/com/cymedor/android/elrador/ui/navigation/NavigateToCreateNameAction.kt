/*
 * Navigates to CreateName; launchSingleTop prevents pushing a duplicate copy when that destination
 * is already on top of the back stack.
 */
package com.cymedor.android.elrador.ui.navigation

import androidx.navigation.NavController

class NavigateToCreateNameAction(private val navController: NavController) {
    operator fun invoke() {
        navController.navigate(ElraDorDestinations.CreateName) {
            launchSingleTop = true
        }
    }
}
