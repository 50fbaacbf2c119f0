package com.cymedor.android.activities.onboarding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.Button
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cymedor.android.R
import com.cymedor.android.arch.Resource
import com.cymedor.android.model.LeadContact
import com.cymedor.android.navigation.OnboardingStep
import com.cymedor.android.views.snackbar.CymedorSnackbar
import analytics.EventLogger
import logging.Logger
import navigation.Navigator
import helpers.LoadingDialogs
import javax.inject.Inject
import viewmodels.LeadContactUploadViewModel
import viewmodels.ViewModelFactory
import contactsupload.ContactsUploadAdapter
import contactpicker.ContactResult
import dialog.LoadingDialog
import base.BaseActivity

/**
 * Lists the picked contacts so a relationship can be set on each. It uploads them through the
 * ViewModel and moves to the review step on success.
 */
class OnboardingContactsUploadActivity : BaseActivity(), ContactsUploadAdapter.ContactRelationshipListener {

    /**
     * ViewModel used to upload the contacts
     */
    private lateinit var contactUploadViewModel: LeadContactUploadViewModel
    @Inject
    lateinit var cymedorViewModelFactory: ViewModelFactory
    @Inject
    lateinit var eventLogger: EventLogger
    @Inject
    lateinit var navigator: Navigator

    /**
     * [RecyclerView.Adapter] used to display the contacts being uploaded
     */
    private lateinit var adapter: ContactsUploadAdapter

    private var toolbar: Toolbar? = null
    /**
     * [RecyclerView] used to list the contacts being uploaded
     */
    private var recyclerView: RecyclerView? = null
    /**
     * Button which submits the contacts and relationship for processing
     */
    private var uploadButton: Button? = null
    /**
     * [LoadingDialog] used to block the UI while contacts are being uploaded
     */
    private var progressDialog: LoadingDialog? = null
    /**
     * Contacts that are being uploaded
     */
    private val contacts = ArrayList<LeadContact>()

    /**
     * Becomes true once any relationship is chosen. Only used to decide whether logContactsEdited
     * is sent.
     */
    private var edited: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        overridePendingTransition(R.anim.ks_slide_in_right, R.anim.ks_fade_out_slide_out_left)

        setContentView(R.layout.activity_onboarding_contacts_upload)

        initViews()

        edited = false
        contactUploadViewModel = ViewModelProvider(this, cymedorViewModelFactory).get(LeadContactUploadViewModel::class.java)
        // Observed before any upload can start, so the loading state is never missed.
        contactUploadViewModel.uploadResult.observe(this, Observer { this.onUploadResult(it) })

        // A null list under the key counts as empty. A missing key leaves the list empty and only
        // logs a warning.
        if (intent.hasExtra(EXTRA_CONTACTS)) {
            val contactResults = intent.getParcelableArrayListExtra<ContactResult>(EXTRA_CONTACTS)
            val contacts = contactResults ?: ArrayList()
            for (result in contacts) {
                val contact = LeadContact.from(result)
                this.contacts.add(contact)
            }
            // Positions in this list are the indices onRelationshipSelected receives, so the
            // adapter must keep the same order.
            adapter.setItems(this.contacts)
        } else {
            Logger.warning("ContactsUploadFragment was started without parcelled List<ContactResult> extras")
        }
    }

    private fun initViews() {
        toolbar = findViewById(R.id.toolbar)
        recyclerView = findViewById(R.id.recycler)
        uploadButton = findViewById(R.id.btn_upload)
        progressDialog = LoadingDialogs.create(this)

        setSupportActionBar(toolbar)
        title = null
        supportActionBar?.s(true)
        supportActionBar?.t(true)

        adapter = ContactsUploadAdapter(this)
        recyclerView?.layoutManager = LinearLayoutManager(this)
        recyclerView?.adapter = adapter

        uploadButton?.setOnClickListener { submitContacts() }
    }

    /**
     * Loading shows the blocking dialog. Error and success both dismiss it first. Success then
     * logs the upload and opens the review step.
     */
    private fun onUploadResult(task: Resource<Void>) {
        if (task.isLoading) {
            progressDialog?.show()
        } else if (task.isError) {
            progressDialog?.dismiss()
            // If the upload button is not bound, returns without a snackbar; the dialog is already
            // dismissed.
            val snackbar = CymedorSnackbar.makeShortWarningSnackbar(uploadButton ?: return, task.message)
            if (snackbar != null) {
                snackbar.show()

            }
        } else if (task.isSuccess) {
            progressDialog?.dismiss()
            eventLogger.logContactsUploaded()
            startActivity(navigator.getIntentForStep(this, reviewStep))
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.ks_fade_in_slide_in_left, R.anim.ks_slide_out_right)
    }

    /**
     * index addresses contacts directly, so it must be the adapter position of that contact. isSet
     * records that a choice was made, which allRelationshipsSet checks.
     */
    override fun onRelationshipSelected(contact: LeadContact, index: Int, relationship: String) {
        contacts[index].isSet = true
        contacts[index].relationship = relationship
        adapter.notifyItemChanged(index)
        edited = true
    }

    /**
     * @param contacts list of contacts which we are checking for missing relationship type
     * @return true if every contact has had a relationship set
     */
    private fun allRelationshipsSet(contacts: List<LeadContact>): Boolean {
        // An empty list returns true, so zero contacts upload without the warning dialog.
        for (contact in contacts) {
            if (!contact.isSet) {
                return false
            }
        }
        return true
    }

    /**
     * Checks if each contact has had a relationship set, and if not,
     * shows [showMissingRelationshipsDialog].
     * If all contacts have had a relationship set, then the contacts are uploaded
     *
     * @see uploadContacts
     * @see showMissingRelationshipsDialog
     */
    private fun submitContacts() {
        if (allRelationshipsSet(contacts)) {
            uploadContacts()
        } else {
            showMissingRelationshipsDialog()
        }
    }

    private fun showMissingRelationshipsDialog() {
        LoadingDialog.AppDialogBuilder(this)
            .title("Missing Relationships")
            .message("You didn't specify a relationship for one or more of your contacts. Are you sure you want to proceed?")
            .negativeText("Cancel")
            .negativeListener { dialog, thisButton -> dialog.dismiss() }
            .positiveText("Proceed")
            .positiveListener { dialog, thisButton ->
                dialog.dismiss()
                // Proceeding uploads every contact, including those with no relationship set.
                uploadContacts()
            }
            .build()
            .show()
    }

    /**
     * Uploads the contacts through [contactUploadViewModel]
     */
    private fun uploadContacts() {
        // The edited event is logged before the upload-started event.
        if (edited) {
            eventLogger.logContactsEdited()
        }
        eventLogger.logUploadStarted()
        contactUploadViewModel.upload(contacts)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {

        private val reviewStep = OnboardingStep.CONTACTS_REVIEW
        /**
         * Key used for the list of contacts passed as an [Intent] extra
         */
        private const val EXTRA_CONTACTS = "extra_contacts"

        /**
         * Create a new [Intent] for the this activity from the provided [Context]
         * with a [List] of [ContactResult]s as an extra
         *
         * @param context  [Context] we are creating the [Intent] from
         * @param contacts [List] of [ContactResult] we want passed into this activity
         * @return new [Intent] ready to be started
         */
        fun createIntent(context: Context?, contacts: ArrayList<ContactResult>?): Intent {
            val intent = Intent(context, OnboardingContactsUploadActivity::class.java)
            // A null list is still stored under the key, so hasExtra is true in onCreate and the
            // null is read back as an empty list.
            intent.putParcelableArrayListExtra(EXTRA_CONTACTS, contacts)
            return intent
        }
    }
}
