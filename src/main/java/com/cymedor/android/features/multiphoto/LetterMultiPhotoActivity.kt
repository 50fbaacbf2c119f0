/*
 * Hosts the multi-photo letter screen in Compose. onCreate sets the themed content and wires the
 * screen's callbacks: a picked bitmap goes to the view model to be saved and uploaded, the unlock
 * action opens UnlockMultiPhotoActivity, and back goes to onBackPressed. It then starts loading
 * the draft.
 */
package com.cymedor.android.features.multiphoto

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.widget.AppTheme
import app.core.BaseInjectableActivity
import app.letter.navigation.LetterNavigator
import app.multiphoto.thumbnail.OnMultiPhotoDismissed
import com.cymedor.android.features.letter.unlock_multiphoto.UnlockMultiPhotoActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseInjectableActivity::class)
class LetterMultiPhotoActivity : Hilt_LetterMultiPhotoActivity<LetterMultiPhotoViewModel>() {

    @Inject
    lateinit var letterNavigator: LetterNavigator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            AppTheme(false) {
                LetterMultiPhotoScreen(
                    viewModel,
                    { bitmap, cacheDir -> viewModel.saveAndUploadImage(bitmap, cacheDir) },
                    { startActivity(Intent(this, UnlockMultiPhotoActivity::class.java)) },
                    { onBackPressed() },
                    OnMultiPhotoDismissed(this),
                )
            }
        }
        // Called after setContent, so the screen first shows the default state (no images,
        // selectedIndex -1) until the draft load fills it.
        viewModel.fetchDraft()
    }
}
