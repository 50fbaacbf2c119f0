package com.cymedor.android.features.multiphoto

import android.os.Bundle
import androidx.activity.compose.setContent
import app.multiphoto.thumbnail.InjectableActivity
import app.letter.navigation.LetterNavigator

class LetterMultiPhotoActivity : InjectableActivity<LetterMultiPhotoViewModel>() {

    lateinit var letterNavigator: LetterNavigator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            MultiPhotoPicker(viewModel = viewModel)
        }
        // Runs after setContent, so the picker first shows the default empty state until the draft
        // loads.
        viewModel.fetchDraft()
    }
}
