/*
 * Shows the letter review screen in Compose and turns the view model's error events into toasts.
 * onCreate starts a collector bound to the lifecycle, sets the content, applies a fade transition
 * and hides the action bar.
 */
package com.cymedor.android.features.letter.activities

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.cymedor.android.R
import com.cymedor.android.features.letter.viewmodels.LetterReviewViewModel2
import kotlinx.coroutines.launch

class LetterReviewActivity : ComponentActivityBase() {
    /**
     * Created on first access, so the provider is only queried after onCreate has started.
     */
    val viewModel: LetterReviewViewModel2 by lazy {
        ViewModelProvider(this)[LetterReviewViewModel2::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The collector suspends until the activity reaches STARTED, so launching it before
        // setContent costs nothing.
        lifecycleScope.launch {
            LetterReviewInitCoroutine(this@LetterReviewActivity).run()
        }
        setContent { LetterReviewContent() }
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.hide()
    }

    companion object {
        const val REQUEST_CODE = 0
    }
}
