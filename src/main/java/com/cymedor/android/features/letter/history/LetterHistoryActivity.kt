package com.cymedor.android.features.letter.history

import app.analytics2.FirebaseEventSender
import android.os.Bundle
import androidx.activity.compose.setContent
import app.compose.screens.ScreenContent
import app.compose.util.ComposableHost
import app.misc.GeneratedComponentActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class LetterHistoryActivity : GeneratedComponentActivity() {

    @Inject
    lateinit var viewModelFactory: FirebaseEventSender

    override fun onCreate(savedInstanceState: Bundle?) {
        // Hilt injects the fields inside super.onCreate, so it must run before anything reads
        // them.
        super.onCreate(savedInstanceState)
        setContent {
            ComposableHost { ScreenContent() }
        }
    }
}
