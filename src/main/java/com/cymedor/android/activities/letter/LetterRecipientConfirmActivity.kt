/*
 * Shows a letter recipient's name, initials and address so the user can confirm them before
 * composing, and lets them edit, delete or add the person as a contact. onCreate binds views,
 * registers two LiveData observers on the view model and then loads the recipient. Each contact
 * update re-renders everything through updateUi, and onStart asks the view model to refresh. The
 * Next menu action checks the address, selects the recipient and navigates on. Deletion goes
 * through a confirm dialog, and its progress comes back through the delete-state observer, which
 * drives a progress dialog and, on success, leaves the screen.
 */
package com.cymedor.android.activities.letter

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.cymedor.android.R
import com.cymedor.android.activities.addressbook.EditContactActivity
import com.cymedor.android.activities.addressbook.NewContactActivity
import com.cymedor.android.analytics.funnel.FunnelOrigin
import com.cymedor.android.arch.Resource
import com.cymedor.android.custom.CoachMark
import com.cymedor.android.dialogs.CymedorActionDialog
import com.cymedor.android.model.addressbook.AddressBookContact
import com.cymedor.android.views.snackbar.CymedorSnackbar
import com.syvinor.shake.Shake

import logging.Logger

import navigation.LetterNavigationTarget
import navigation.LetterNavigator
import navigation.LetterNavigatorFactory

import utils.KeyboardUtils
import utils.LoadingDialogs

import styling.setApplicableTextAppearance

import factories.ViewModelFactory

import recipient.LetterRecipientConfirmViewModel

import progress.LoadingDialog

import base.BaseActivity

import events.EventLogger

class LetterRecipientConfirmActivity : BaseActivity() {

    /**
     * Must be assigned before onCreate runs; a lateinit read before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var eventLogger: EventLogger

    /**
     * Used in onCreate to build the view model, so it must also be assigned before onCreate.
     */
    lateinit var cymedorViewModelFactory: ViewModelFactory

    private lateinit var viewModel: LetterRecipientConfirmViewModel

    private lateinit var letterNavigator: LetterNavigator

    /**
     * Defaults to false and stays false unless the launching intent carries the extra built by
     * buildArguments.
     */
    private var isFromRecipientSearch = false

    private var progressDialog: LoadingDialog? = null

    private var contactInitials: TextView? = null
    private var contactName: TextView? = null
    private var editContactButton: Button? = null
    private var addressLine2Group: ViewGroup? = null
    private var addressLine1: TextView? = null
    private var addressLine2: TextView? = null
    private var addressCity: TextView? = null
    private var addressState: TextView? = null
    private var addressZip: TextView? = null
    private var deleteContactGroup: ViewGroup? = null
    private var addAsContactGroup: ViewGroup? = null
    private var connectedExplanationGroup: ViewGroup? = null
    private var connectedExplanation: TextView? = null

    /**
     * Logs the click, passing whether the address is currently valid, and then opens the
     * new-contact screen. Nothing opens if the view model has no contact.
     */
    private fun openNewContact(view: View) {
        val funnelOrigin = FunnelOrigin(FunnelOrigin.Origin.LETTER_COMPOSITION)
        eventLogger.logAddAsContactClicked(funnelOrigin, viewModel.hasValidAddress())

        viewModel.getContact()?.let {
            NewContactActivity.start(this, funnelOrigin, it)
        }
    }

    private fun onAddNewContactButtonClick(v: View) {
        openNewContact(v)
    }

    private fun openEditContact() {
        eventLogger.logEditContactClicked()

        viewModel.getContact()?.let {
            EditContactActivity.start(this, it)
        }
    }

    /**
     * Edit only opens for address-book contacts. updateUi also hides the button for other
     * contacts.
     */
    private fun onEditButtonClick(v: View) {
        if (viewModel.isAddressBookContact()) {
            openEditContact()
        }
    }

    /**
     * Deletion is not started here. The dialog's confirm callback calls deleteContact, and the
     * loading, error and success states arrive later through handleDeleteState.
     */
    private fun showDeleteConfirmDialog() {
        if (viewModel.isAddressBookContact()) {
            val dialog = CymedorActionDialog.newInstance(
                "Are you sure?",
                "Do you really want to delete ${viewModel.getName()} from your Address Book?",
                null,
                null,
                "Cancel",
                "Delete",
                CymedorActionDialog.ButtonLayout.VERTICAL
            )

            dialog.setListener(object : CymedorActionDialog.ActionListener {
                override fun onConfirm() {
                    eventLogger.logContactDeleted()
                    viewModel.deleteContact()
                }

                override fun onCancel() {}
            })

            dialog.show(supportFragmentManager, null)
        }
    }

    private fun onDeleteClick(v: View) {
        showDeleteConfirmDialog()
    }

    /**
     * The progress dialog is created once here and reused for every delete attempt. Views are held
     * as nullable fields, so later code skips any view the layout lacks.
     */
    private fun bindViews() {
        progressDialog = LoadingDialogs.createProgressDialog(this, "Deleting Contact...")

        contactInitials = findViewById(R.id.tv_contact_initials)
        contactName = findViewById(R.id.tv_contact_name)
        findViewById<TextView>(R.id.btn_send_letter)
        editContactButton = findViewById(R.id.btn_edit_contact)
        addressLine2Group = findViewById(R.id.ll_contact_address_line2_group)
        addressLine1 = findViewById(R.id.tv_contact_address_line1)
        addressLine2 = findViewById(R.id.tv_contact_address_line2)
        addressCity = findViewById(R.id.tv_contact_address_city)
        addressState = findViewById(R.id.tv_contact_address_state)
        addressZip = findViewById(R.id.tv_contact_address_zip)
        deleteContactGroup = findViewById(R.id.ll_delete_contact_group)
        addAsContactGroup = findViewById(R.id.ll_add_as_contact_group)
        connectedExplanationGroup = findViewById(R.id.ll_connected_explanation_group)
        connectedExplanation = findViewById(R.id.tv_connected_explanation)

        Shake.addPrivateView(addressLine1)
        Shake.addPrivateView(addressLine2)
    }

    /**
     * Posting defers showCoachMark until after the current message. At that point the menu just
     * inflated in onCreateOptionsMenu can have a view for action_next.
     */
    private fun showCoachMarkIfNeeded() {
        if (viewModel.shouldShowCoachMark()) {
            Handler().post { showCoachMark() }
        }
    }

    private fun showCoachMark() {
        val v = findViewById<View>(R.id.action_next)

        // If the menu view still cannot be found, the problem is logged as an exception and no
        // coach mark is shown.
        if (v == null) {
            Logger.logException(NullPointerException("Menu View for R.id.action_next is null"))
        } else {
            CoachMark.CoachMarkBuilder(this)
                .setTarget(v)
                .setMessage(getString(R.string.coach_mark_confirm_recipient))
                .build()
                .show()
        }
    }

    /**
     * The snackbar is anchored to the initials view. If views were never bound, the message is
     * dropped silently.
     */
    private fun showErrorMessage(message: String) {
        contactInitials ?: return

        CymedorSnackbar.makeShortWarningSnackbar(contactInitials as View, message)?.show()
    }

    private fun navigateToLetterComposition() {
        letterNavigator.navigate(this, LetterNavigationTarget.SHOW_EDIT_RECIPIENT)
    }

    /**
     * Loading shows the progress dialog. Error hides it and shows the message. Success hides it
     * and goes back, as if the user pressed back.
     */
    private fun handleDeleteState(deleteState: Resource<Void>) {
        if (deleteState.isLoading) {
            progressDialog?.show()
        } else if (deleteState.isError) {
            progressDialog?.dismiss()
            showErrorMessage(deleteState.message)
        } else if (deleteState.isSuccess) {
            progressDialog?.dismiss()
            onBackPressed()
        }
    }

    /**
     * The checks run in order. A recipient with no address on file gets the not-connected message
     * before the general invalid-address message. The view model's recipient is selected before
     * the event is logged and navigation happens.
     */
    private fun onNextClicked() {
        if (viewModel.hasNoAddressOnFile()) {
            showErrorMessage("User does not have any address on file. Cannot write to this address because you are not connected. Please select 'NEW' from recipients.")
        } else if (!viewModel.hasValidAddress()) {
            showErrorMessage("Recipient does not have a valid address.")
        } else {
            viewModel.selectRecipient()
            eventLogger.logRecipientConfirmed()

            if (isFromRecipientSearch) {
                eventLogger.logSearchedRecipientConfirmed()
            }

            navigateToLetterComposition()
        }
    }

    /**
     * Every emission re-renders the whole screen. The Void payload carries no data.
     */
    private fun onContactUpdated(v: Void?) {
        updateUi()
    }

    private fun onDeleteStateChanged(deleteState: Resource<Void>) {
        handleDeleteState(deleteState)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Results other than RESULT_OK are ignored. For both request codes, a missing intent or
        // missing contact extra returns without changing anything.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {

                // Updates the contact and re-renders the screen directly.
                10126 -> {
                    val contact = data?.getParcelableExtra<AddressBookContact>("address_book_contact") ?: return
                    viewModel.updateContact(contact)
                    updateUi()
                }

                // Stores the saved contact, then confirms with a success snackbar that includes
                // the contact's name.
                10122 -> {
                    val contact = data?.getParcelableExtra<AddressBookContact>("saved_address_book_contact") ?: return
                    viewModel.updateContact(contact)

                    contactInitials ?: return

                    CymedorSnackbar.makeSuccessSnackbar(contactInitials as View, "${viewModel.getName()} has been added as a contact")?.show()
                }

            }
        }
    }

    /**
     * Runs on every contact update, so it sets both values and styles each time. Click listeners
     * are attached here, which means the edit, delete and add views react only after the first
     * update.
     */
    private fun updateUi() {
        editContactButton?.setOnClickListener { onEditButtonClick(it) }
        editContactButton?.visibility = if (viewModel.isAddressBookContact()) View.VISIBLE else View.GONE

        title = viewModel.getName()
        contactInitials?.text = viewModel.getInitials()
        contactName?.text = viewModel.getName()
        addressLine2Group?.visibility = if (viewModel.hasAddressLine2()) View.VISIBLE else View.GONE
        // Missing address parts are shown as hints
        viewModel.getAddressLine1()?.let {
            addressLine1?.text = it
            addressLine1?.setApplicableTextAppearance(R.style.TextAppearance_Cymedor_Typography_RowText)
        }
            ?: {
                addressLine1?.text = getString(R.string.address_line1_required)
                addressLine1?.setApplicableTextAppearance(R.style.TextAppearance_Cymedor_Typography_Hint)
            }()
        addressLine2?.text = viewModel.getAddressLine2()
        viewModel.getCity()?.let {
            addressCity?.text = it
            addressCity?.setApplicableTextAppearance(R.style.TextAppearance_Cymedor_Typography_RowText)
        }
            ?: {
                addressCity?.text = getString(R.string.city_required)
                addressCity?.setApplicableTextAppearance(R.style.TextAppearance_Cymedor_Typography_Hint)
            }()
        viewModel.getState()?.let {
            addressState?.text = it
            addressState?.setApplicableTextAppearance(R.style.TextAppearance_Cymedor_Typography_RowText)
        }
            ?: {
                addressState?.text = getString(R.string.state_required)
                addressState?.setApplicableTextAppearance(R.style.TextAppearance_Cymedor_Typography_Hint)
            }()
        viewModel.getZipCode()?.let {
            addressZip?.text = it
            addressZip?.setApplicableTextAppearance(R.style.TextAppearance_Cymedor_Typography_RowText)
        }
            ?: {
                addressZip?.text = getString(R.string.zipcode_required)
                addressZip?.setApplicableTextAppearance(R.style.TextAppearance_Cymedor_Typography_Hint)
            }()
        deleteContactGroup?.visibility = if (viewModel.isAddressBookContact()) View.VISIBLE else View.GONE
        deleteContactGroup?.setOnClickListener { onDeleteClick(it) }
        // Adding as a contact and the connected explanation are shown only when isConnected is
        // true. Edit and delete are shown only for address-book contacts.
        addAsContactGroup?.visibility = if (viewModel.isConnected()) View.VISIBLE else View.GONE
        addAsContactGroup?.setOnClickListener { onAddNewContactButtonClick(it) }
        connectedExplanation?.text = getString(R.string.contact_connected_explanation, viewModel.getName())
        connectedExplanationGroup?.visibility = if (viewModel.isConnected()) View.VISIBLE else View.GONE
    }

    /**
     * Hides the keyboard and plays the reverse of the slide used on entry. It also runs after a
     * successful delete.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        KeyboardUtils.hideKeyboard(this)
        overridePendingTransition(
            R.anim.ks_fade_in_slide_in_left,
            R.anim.ks_slide_out_right
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_recipient_confirm)

        overridePendingTransition(R.anim.ks_slide_in_right, R.anim.ks_fade_out_slide_out_left)

        bindViews()

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        // The extra is read only when present, so the field keeps its false default otherwise.
        if (intent.hasExtra(EXTRA_IS_FROM_RECIPIENT_SEARCH)) {
            isFromRecipientSearch = intent.getBooleanExtra(EXTRA_IS_FROM_RECIPIENT_SEARCH, false)
        }

        letterNavigator = LetterNavigatorFactory.getInstance(this).build()

        viewModel = ViewModelProvider(this, cymedorViewModelFactory)
            .get(LetterRecipientConfirmViewModel::class.java)

        // Observers are registered before loadRecipient, so updates caused by loading reach
        // updateUi.
        viewModel.getContactUpdated().observe(this, Observer(::onContactUpdated))
        viewModel.getDeleteState().observe(this, Observer { onDeleteStateChanged(it) })

        viewModel.loadRecipient()

        // An invalid recipient only gets an error snackbar; the screen stays open. For a valid
        // recipient, a missing valid address is logged only when the recipient is connected.
        if (viewModel.isInvalidRecipient()) {
            showErrorMessage("Invalid Recipient")
        } else {

            if (!viewModel.hasValidAddress()) {
                if (viewModel.isConnected()) {
                    eventLogger.logConnectedRecipientMissingAddress()
                }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_next_text, menu)
        // Called after inflation so the action_next item exists when the posted coach mark runs.
        showCoachMarkIfNeeded()
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_next -> {
                onNextClicked()
                true
            }
            android.R.id.home -> {
                onBackPressed()
                true
            }

            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    /**
     * Refreshes on every start, including returns from other screens. Any change reaches the UI
     * through the contact-updated observer.
     */
    override fun onStart() {
        super.onStart()

        viewModel.refresh()
    }

    companion object {

        private const val EXTRA_IS_FROM_RECIPIENT_SEARCH = "extra_is_from_recipient_search"

        /**
         * Builds the extras this activity reads in onCreate. Passing false has the same effect as
         * omitting the extra.
         */
        fun buildArguments(isFromRecipientSearch: Boolean): Bundle {
            val args = Bundle()
            args.putBoolean(EXTRA_IS_FROM_RECIPIENT_SEARCH, isFromRecipientSearch)

            return args
        }

    }

}
