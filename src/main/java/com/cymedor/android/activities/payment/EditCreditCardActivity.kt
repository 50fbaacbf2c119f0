/*
 * Shows a saved payment card and lets the user delete it. The activity places
 * EditCreditCardFragment in its content frame only when the launch intent carries a card, passing
 * that card on as a fragment argument. The fragment displays the brand, masked number and expiry,
 * and asks for confirmation before calling the view model's deleteCard. The fragment observes
 * deleteCardTask: loading shows a progress dialog, success shows a SuccessDialog whose dismissal
 * backs out of the activity, and anything else shows a warning snackbar.
 */
package com.cymedor.android.activities.payment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.cymedor.android.R
import com.cymedor.android.arch.Resource
import com.cymedor.android.custom.SuccessDialog
import com.cymedor.android.fragments.BaseFragment
import com.cymedor.android.model.Card
import com.cymedor.android.views.snackbar.CymedorSnackbar
import javax.inject.Inject
import logging.Logger
import databinding.ActivityEditCreditCardBinding
import databinding.FragmentEditCreditCardBinding
import dialogs.LoadingDialogs
import viewmodel.EditCreditCardViewModel
import viewmodel.ViewModelFactory
import loading.LoadingDialog
import base.BaseActivity

/**
 * Key used both for the activity's intent extra and for the fragment's argument bundle.
 */
private const val EXTRA_CREDIT_CARD = "credit_card"

class EditCreditCardActivity : BaseActivity() {

    private lateinit var binding: ActivityEditCreditCardBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEditCreditCardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        overridePendingTransition(R.anim.ks_slide_in_right, R.anim.ks_fade_out_slide_out_left)

        setupActionBar()
        showCreditCardFragment()
    }

    private fun setupActionBar() {
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
    }

    private fun showCreditCardFragment() {
        // With no card in the intent, the title is not set and the content frame is left empty.
        if (intent.hasExtra(EXTRA_CREDIT_CARD)) {
            setTitle(R.string.activity_title_edit_payment_method)

            val fragment = EditCreditCardFragment()
            fragment.arguments = EditCreditCardFragment.createArguments(intent.getParcelableExtra(EXTRA_CREDIT_CARD))
            supportFragmentManager.beginTransaction()
                    .replace(R.id.content_frame, fragment)
                    .commit()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.ks_fade_in_slide_in_left, R.anim.ks_slide_out_right)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        /**
         * A null card adds no extra, which leads showCreditCardFragment to skip adding the
         * fragment.
         */
        fun createIntent(context: Context?, creditCard: Card?): Intent {
            val intent = Intent(context, EditCreditCardActivity::class.java)
            creditCard?.let {
                intent.putExtra(EXTRA_CREDIT_CARD, it)
            }
            return intent
        }
    }


    class EditCreditCardFragment : BaseFragment() {

        @Inject
        lateinit var cymedorViewModelFactory: ViewModelFactory

        private lateinit var binding: FragmentEditCreditCardBinding
        private lateinit var viewModel: EditCreditCardViewModel

        private lateinit var progressDialog: LoadingDialog
        private lateinit var successDialog: SuccessDialog

        private var card: Card? = null

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)

            // The card is read before the view model is set up, so it is in place before any
            // delete can be requested.
            readArguments()

            progressDialog = LoadingDialogs.loadingViewDialog(requireContext())
            successDialog = SuccessDialog()

            setupViewModel()
        }

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
            binding = FragmentEditCreditCardBinding.inflate(layoutInflater)

            // Needs the binding assigned on the line above, since it attaches the listener to
            // binding.deleteButton.
            setupDeleteButton()

            return binding.root
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)

            // With no card, the card views keep their layout defaults. For example, lastFour
            // "4242" gives "**** **** **** 4242", and expMonth 4 with expYear 27 gives "Expires
            // 4/27".
            card?.let {
                binding.card.brandImage.setImageResource(it.brand.drawableResId)
                binding.card.numberText.text = String.format("**** **** **** %s", it.lastFour)
                binding.card.expiryText.text = String.format("Expires %s/%s", it.expMonth, it.expYear)
            }
        }

        private fun readArguments() {
            // The null check comes first because requireArguments throws when no arguments were
            // set.
            if (arguments != null && requireArguments().containsKey(EXTRA_CREDIT_CARD)) {
                card = requireArguments().getParcelable(EXTRA_CREDIT_CARD)
            } else {
                Logger.warn("%s started without %s argument!", EditCreditCardFragment::class.java.simpleName, EXTRA_CREDIT_CARD)
            }
        }

        private fun setupViewModel() {
            viewModel = ViewModelProvider(this, cymedorViewModelFactory).get(EditCreditCardViewModel::class.java)
            viewModel.deleteCardTask.observe(this, { handleDeleteResource(it) })
        }

        /**
         * Every state other than loading dismisses the progress dialog; a state that is not a
         * success is reported with its message in a snackbar.
         */
        private fun handleDeleteResource(resource: Resource<Void>) {
            if (resource.isLoading) {
                progressDialog.show()
            } else {
                progressDialog.dismiss()
                if (resource.isSuccess) {
                    // The listener is attached before showing, so closing the success dialog
                    // returns the user to the previous screen.
                    successDialog.setOnDismissListener { requireActivity().onBackPressed() }
                    successDialog.show(requireActivity().supportFragmentManager, null)
                } else {
                    CymedorSnackbar.FACTORY.makeWarningSnackbarWithAction(binding.root, resource.message)?.show()
                }
            }
        }

        private fun setupDeleteButton() {
            binding.deleteButton.setOnClickListener {
                showDeleteConfirmation()
            }
        }

        private fun showDeleteConfirmation() {

            MaterialAlertDialogBuilder(requireContext())
                    .setIcon(R.mipmap.ic_launcher_round)
                    .setMessage("Are you sure you want to delete this card?")
                    .setNegativeButton(R.string.action_cancel, null)
                    .setPositiveButton(R.string.action_delete) { dialog, which ->
                        dialog.dismiss()
                        // Passes the card as read from the arguments, which can be null when the
                        // argument was missing or stored as null.
                        viewModel.deleteCard(card)
                    }
                    .create()
                    .show()
        }

        companion object {
            /**
             * A null card is still stored under the key, so containsKey is true while the card
             * read back in readArguments is null.
             */
            fun createArguments(card: Card?): Bundle {
                val args = Bundle()
                args.putParcelable(EXTRA_CREDIT_CARD, card)
                return args
            }
        }
    }
}
