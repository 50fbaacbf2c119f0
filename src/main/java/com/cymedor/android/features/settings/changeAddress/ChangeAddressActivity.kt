/*
 * Shows the Compose form for changing the user's address. The screen is seeded with the view
 * model's profile address and observes its form results. Saved addresses are handed back to the
 * view model.
 */
package com.cymedor.android.features.settings.changeAddress

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppTheme
import androidx.compose.material3.Surface
import app.address.form.ChangeAddressScreen
import com.cymedor.android.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(AppCompatActivity::class)
class ChangeAddressActivity : Hilt_ChangeAddressActivity() {
    /**
     * Hilt provides this through the viewModels delegate, so it is created on first access and
     * survives configuration changes.
     */
    val viewModel: ChangeAddressViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            ChangeAddressContent()
        }
    }

    /** The address form on a surface, filled from the profile and saved through the view model. */
    @androidx.compose.runtime.Composable
    private fun ChangeAddressContent() {
        AppTheme(false) {
            Surface {
                // Back sets result code 6969 and finishes the activity. A null address from save
                // is ignored, so no update is sent.
                ChangeAddressScreen(
                    viewModel.profileAddress,
                    viewModel.formResult,
                    onBackClick = {
                        setResult(6969)
                        finish()
                    },
                    onSave = { address -> address?.let { viewModel.updateAddress(it) } }
                )
                overridePendingTransition(R.anim.ks_slide_in_right, R.anim.ks_fade_out_slide_out_left)
            }
        }
    }
}
