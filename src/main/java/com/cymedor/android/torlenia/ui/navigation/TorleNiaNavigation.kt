package com.cymedor.android.torlenia.ui.navigation

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.cymedor.android.common.utils.ObserveAsEvents
import com.cymedor.android.torlenia.ui.viewmodels.TorleNiaListViewModel
import app.torlenia.nav.TorleNiaListener

@Composable
fun HandleListEvents(model: TorleNiaListViewModel, listener: TorleNiaListener) {
    // Read during composition because the event lambda runs outside it, where LocalContext.current
    // cannot be called.
    val context = LocalContext.current
    ObserveAsEvents(model.events) { event ->
        listener.onEvent(event, context)
    }
}
