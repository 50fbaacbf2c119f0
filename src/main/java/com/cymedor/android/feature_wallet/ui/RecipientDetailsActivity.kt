/*
 * Form screen for recipient details: an email field, a checkbox, three branch radio buttons in a
 * group, and a continue button. onCreate asks the view model for branch availability, starts a
 * collector on the lifecycle scope, and attaches listener objects built with this activity. The
 * binding, view model, loading dialog and updateContinueButton are public, so those helpers can
 * reach them. An OK result for request code 7001 is set on this screen, which then finishes.
 */
package com.cymedor.android.feature_wallet.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Patterns
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.cymedor.android.R
import com.cymedor.android.feature_wallet.viewmodel.RecipientDetailsViewModel
import app.binding2.BannerFormBinding
import loading.LoadingDialog
import androidx.appcompat.app.AppCompatActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import recipient.details.ArmyAndAirForceBranchListener
import recipient.details.NavyBranchListener
import recipient.details.BranchGroupListener
import recipient.details.EmailTextWatcher
import recipient.details.LoadingDialogClickListener
import recipient.details.MarineBranchListener
import recipient.details.RecipientDetailsCollector
import recipient.details.ToggleListener

@AndroidEntryPoint(AppCompatActivity::class)
class RecipientDetailsActivity : Hilt_RecipientDetailsActivity() {

    /**
     * Created in onCreate; onPause dismisses it, so it must exist before the first pause.
     */
    lateinit var loadingDialog: LoadingDialog

    val viewModel: RecipientDetailsViewModel by viewModels()

    val binding by lazy { BannerFormBinding.inflate(layoutInflater) }

    companion object {
        const val INITIAL_CODE = 0
    }

    fun updateContinueButton() {
        binding.button.isEnabled = when {
            !binding.checkBox.isChecked &&
                !Patterns.EMAIL_ADDRESS.matcher(binding.editText.text.toString()).matches() -> false
            else -> binding.radioGroup.checkedRadioButtonId != -1
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK && requestCode == 7001) {
            setResult(RESULT_OK)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        supportActionBar?.hide()

        // Built before the listeners and collector, which are given this activity and can reach
        // it.
        loadingDialog = LoadingDialog(this, getString(R.string.loading))

        viewModel.getBranchAvailabilityForGiftCard()

        // The collection runs in lifecycleScope, so it is cancelled when the activity is
        // destroyed.
        lifecycleScope.launch { RecipientDetailsCollector(this@RecipientDetailsActivity).collect() }

        binding.editText.addTextChangedListener(EmailTextWatcher(this))

        binding.thirdRadio.setOnCheckedChangeListener(NavyBranchListener(this))

        binding.secondRadio.setOnCheckedChangeListener(MarineBranchListener(this))

        binding.firstRadio.setOnCheckedChangeListener(ArmyAndAirForceBranchListener(this))

        binding.radioGroup.setOnCheckedChangeListener(BranchGroupListener(this))

        binding.checkBox.setOnCheckedChangeListener(ToggleListener(this))

        // Unlike the other listeners, this one is built without a reference to the activity.
        binding.button.setOnClickListener(LoadingDialogClickListener())
    }


    override fun onPause() {
        super.onPause()

        // Dismissing here keeps the dialog from remaining shown while the screen is not in the
        // foreground.
        loadingDialog.dismiss()
    }
}
