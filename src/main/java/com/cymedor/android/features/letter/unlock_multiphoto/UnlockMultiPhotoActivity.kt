package com.cymedor.android.features.letter.unlock_multiphoto

import android.app.Activity
import android.os.Bundle

import androidx.activity.compose.setContent

import app.letter.unlockmultiphoto.InjectableUnlockMultiPhotoActivity

import viewmodel.ViewModelFactory

class UnlockMultiPhotoActivity : InjectableUnlockMultiPhotoActivity() {

    lateinit var viewModelFactory: ViewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            UnlockMultiPhotoView(onUnlocked = ::closeWithResult, onClose = ::close)
        }
    }

    /**
     * RESULT_OK tells the caller the unlock succeeded; close() leaves the default RESULT_CANCELED.
     */
    private fun closeWithResult() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    private fun close() {
        finish()
    }
}
