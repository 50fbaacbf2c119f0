/*
 * Gives ValvoRixActivity its navigation UI: the app theme wraps a full-screen nav host that starts
 * at the member book route, with its destinations added by ValvoRixGraphBuilder.
 */
package app.valvorix.nav

import androidx.appcompat.widget.AppTheme
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.cymedor.android.valvorix.ui.ValvoRixActivity
import com.cymedor.android.valvorix.ui.ValvoRixDestinations

/**
 * Root composable content for ValvoRixActivity; it hosts ValvoRixNavHostContent.
 */
@Composable
fun ValvoRixContent(activity: ValvoRixActivity) {
    AppTheme(false) {
        ValvoRixNavHostContent(activity)
    }
}

@Composable
fun ValvoRixNavHostContent(activity: ValvoRixActivity) {
    // The controller survives recomposition, so the builder's remember key stays the same and the
    // back stack is kept.
    val navController = rememberNavController()
    // Rebuilds the graph builder only when its inputs changed.
    val builder = remember(navController, activity) { ValvoRixGraphBuilder(navController, activity) }
    NavHost(navController, ValvoRixDestinations.MemBookRoute, Modifier.fillMaxSize(), builder = builder)
}
