/*
 * Bridges list view model events to a listener, passing the current Android context with each one.
 */
package com.cymedor.android.torlenia.ui.navigation

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import app.compose.events.ObserveAsEvents
import com.cymedor.android.torlenia.ui.viewmodels.TorleNiaListViewModel
import app.torlenia.nav.TorleNiaListener

@Composable
fun HandleListEvents(model: TorleNiaListViewModel, listener: TorleNiaListener) {
    // Read once per composition and captured by the event lambda below.
    val context = LocalContext.current
    model.events.ObserveAsEvents { event ->
        listener.onEvent(event, context)
    }
}
