/*
 * Shows the user's saved contacts in a list that can be filtered, with entry points to add a
 * contact, open one, or import contacts from the device. The activity binds its views first, then
 * gets an AddressBookViewModel and observes three streams: the contact resource, an empty-state
 * flag and a survey flag. Each stream drives one UI method. Typing in the filter field sends the
 * whole text to the view model, and the view model is refreshed on every resume. Importing asks
 * for the contacts permissions first and opens the device contact picker only when every one of
 * them is held; otherwise it offers a link to the app settings.
 */
package com.cymedor.android.activities.addressbook

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.cymedor.android.R
import com.cymedor.android.analytics.funnel.FunnelOrigin
import com.cymedor.android.arch.Resource
import com.cymedor.android.model.addressbook.AddressBookContact
import com.cymedor.android.model.letters.LetterRecipientSelectionType
import com.cymedor.android.views.snackbar.CymedorSnackbar
import permissions.ContactPermissions
import dialogs.ImportContactsDialog
import dialogs.SurveyDialog
import utils.LoadingDialogs
import factory.ViewModelFactory
import viewmodels.AddressBookViewModel
import widgets.LoadingDialog
import addressbook.AddressBookAdapter
import logging.EventLogger
import base.BaseActivity
import javax.inject.Inject

class AddressBookActivity : BaseActivity(), AddressBookAdapter.AddressBookAdapterListener,
    ImportContactsDialog.ImportContactsDialogListener, SurveyDialog.SurveyDialogListener {

    companion object {
        /**
         * Request code passed to requestPermissions; onRequestPermissionsResult ignores results
         * that carry any other code.
         */
        private const val RC_CONTACTS_PERMISSIONS = 640
    }

    @Inject
    lateinit var cymedorViewModelFactory: ViewModelFactory

    @Inject
    lateinit var eventLogger: EventLogger

    private lateinit var viewModel: AddressBookViewModel
    private lateinit var addressBookAdapter: AddressBookAdapter
    /**
     * These views are nullable and are filled by bindViews; every use goes through a safe call, so
     * a view missing from the layout is skipped rather than crashing.
     */
    private var loadingDialog: LoadingDialog? = null
    private var filterInput: TextInputEditText? = null
    private var newContactView: ViewGroup? = null
    private var importContactsView: ViewGroup? = null
    private var contactsList: RecyclerView? = null
    private var emptyAddressBookSection: ViewGroup? = null
    private var addContactButton: Button? = null
    private var surveyDialog: SurveyDialog? = null
    private var importContactsDialog: ImportContactsDialog? = null

    /**
     * If the import view is not bound, the early return means no snackbar is shown. The snackbar
     * stays until dismissed and its Settings action opens this app's details screen.
     */
    private fun showPermissionsDenied(permissions: Array<out String>) {
        val snackbar = CymedorSnackbar
                .makeSnackbar(
                        importContactsView ?: return,
                        "Permissions denied for " + permissions.contentToString(),
                        Snackbar.LENGTH_INDEFINITE,
                        { openAppSettings() },
                        "Settings",
                        CymedorSnackbar.Style.WARNING
                )

        snackbar?.show()
    }

    private fun openAppSettings() {
        val openSettings = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // The "package" scheme with this app's package name makes the settings screen open on this
        // app rather than the general list.
        openSettings.data = Uri.fromParts("package", packageName, null)
        startActivity(openSettings)
    }

    private fun requestContactsPermissions() {
        requestPermissions(ContactPermissions.contactsPermissions, RC_CONTACTS_PERMISSIONS)
    }

    private fun openDeviceContactPicker() {
        DeviceContactPickerWithAddressActivity.start(this, FunnelOrigin(FunnelOrigin.Origin.ADDRESS_BOOK))
    }

    /**
     * Must run after setContentView, because each findViewById call looks in the current layout.
     * The adapter is created here, so it exists before onCreate starts observing contacts.
     */
    private fun bindViews() {
        loadingDialog = LoadingDialogs.create(this, "Loading Address Book...")
        filterInput = findViewById(R.id.et_contact_filter)
        newContactView = findViewById(R.id.rl_new_contact)
        importContactsView = findViewById(R.id.rl_import_contacts)
        contactsList = findViewById(R.id.rc_contacts_list)
        emptyAddressBookSection = findViewById(R.id.ll_empty_address_book_section)
        addContactButton = findViewById(R.id.btn_add_contact)

        // Tapping import only asks for permissions; the picker is opened later from
        // onRequestPermissionsResult once the permissions are held.
        importContactsView?.setOnClickListener {
            eventLogger.logImportContactsClicked(FunnelOrigin(FunnelOrigin.Origin.ADDRESS_BOOK))
            requestContactsPermissions()
        }

        newContactView?.setOnClickListener {
            openNewContact()
        }

        addContactButton?.setOnClickListener {
            openNewContact()
        }

        addressBookAdapter = AddressBookAdapter(null)
        addressBookAdapter.setListener(this)
        contactsList?.layoutManager = LinearLayoutManager(this)
        contactsList?.adapter = addressBookAdapter
    }

    /**
     * Loading shows the dialog, and error and success both hide it. On error the current list is
     * left in place and the message appears in a snackbar. On success, clear followed by addAll
     * replaces the list, so repeated emissions never add duplicates.
     */
    private fun handleResource(resource: Resource<List<AddressBookContact>>) {
        if (resource.isLoading()) {
            loadingDialog?.show()
        } else if (resource.isError()) {
            loadingDialog?.hide()
            contactsList?.let {
                val errorSnackbar = CymedorSnackbar
                        .makeSnackbar(
                                it,
                                resource.message,
                                Snackbar.LENGTH_LONG,
                                null,
                                null,
                                CymedorSnackbar.Style.WARNING
                        )

                errorSnackbar?.show()
            }
        } else if (resource.isSuccess()) {
            loadingDialog?.hide()
            addressBookAdapter.clear()
            addressBookAdapter.addAll(resource.data)
        }
    }

    /**
     * Only a true value does anything, and each true emission creates and shows a new dialog.
     */
    private fun showSurvey(show: Boolean) {
        if (show) {
            surveyDialog = SurveyDialog.newInstance(
                    getString(R.string.survey_address_book_prompt),
                    getString(R.string.survey_address_book_cta)
            )
            surveyDialog?.setListener(this)
            surveyDialog?.show(supportFragmentManager, null)
        }
    }

    /**
     * Switches between the list and the empty section, so only one of the two is visible at a
     * time.
     */
    private fun updateEmptyState(empty: Boolean) {
        if (empty) {
            contactsList?.visibility = View.GONE
            emptyAddressBookSection?.visibility = View.VISIBLE
        } else {
            emptyAddressBookSection?.visibility = View.GONE
            contactsList?.visibility = View.VISIBLE
        }
    }

    /**
     * Stops at the first permission that is not granted. Only when every permission in the set is
     * granted does it return true, so a partial grant counts as denied.
     */
    private fun checkContactsPermissions(): Boolean {
        for (permission in ContactPermissions.contactsPermissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                return false
            }
        }
        return true
    }

    /**
     * prepareFilter is called before the listener is attached. Each edit sends the full current
     * text, not just the change, so deleting back to "" passes an empty string.
     */
    private fun setUpFilter() {
        viewModel.prepareFilter()
        filterInput?.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                /* Nothing to do */
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                /* Nothing to do */
            }

            override fun afterTextChanged(s: Editable?) {
                viewModel.filterContacts(s.toString())
            }
        })
    }

    private fun openNewContact() {
        NewContactActivity.start(this, FunnelOrigin(FunnelOrigin.Origin.ADDRESS_BOOK), null)
    }

    override fun onAddContactClick() {
        openNewContact()
        // Called through the adapter listener, which also clears the survey; the plain add-contact
        // views call openNewContact without it.
        viewModel.dismissSurvey()
    }

    override fun onContactClick(
            addressBookContact: AddressBookContact,
            type: LetterRecipientSelectionType
    ) {
        ContactActivity.start(this, addressBookContact)
    }

    /**
     * A new dialog is created each time. Keeping the reference lets setListener route its
     * callbacks back to this activity.
     */
    override fun onImportContactsRequested() {
        importContactsDialog = ImportContactsDialog()
        importContactsDialog?.setListener(this)
        importContactsDialog?.show(supportFragmentManager, null)
    }

    /**
     * The survey is dismissed in the view model after the browser intent is started.
     */
    override fun onSurveyClicked() {
        val submitSurvey = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://surveys.hotjar.com/YOUR_SURVEY_ID")
        )

        startActivity(submitSurvey)
        viewModel.dismissSurvey()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only RESULT_OK results for these three request codes show a success snackbar; any other
        // code or result is ignored.
        when(requestCode) {
            10120 -> {
                if (resultCode == RESULT_OK) {
                    val snackbar = importContactsView?.let { CymedorSnackbar.makeSuccessSnackbar(it, "Contacts successfully imported.") }
                    snackbar?.show()
                }
            }
            10121 -> {
                if (resultCode == RESULT_OK) {
                    val snackbar = contactsList?.let { CymedorSnackbar.makeSuccessSnackbar(it, "Contact successfully deleted.") }
                    snackbar?.show()
                }
            }
            10122 -> {
                if (resultCode == RESULT_OK) {
                    val snackbar = contactsList?.let { CymedorSnackbar.makeSuccessSnackbar(it, "Contact successfully added.") }
                    snackbar?.show()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_address_book)
        bindViews()
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
        // Must come after bindViews and before setUpFilter and the observers, because viewModel is
        // lateinit and any earlier use would throw.
        viewModel = ViewModelProvider(this, cymedorViewModelFactory)
                .get(AddressBookViewModel::class.java)
        setUpFilter()
        // The observers are tied to this activity's lifecycle, so they stop delivering once it is
        // destroyed.
        viewModel.getContacts().observe(this, Observer { resource -> handleResource(resource) })
        viewModel.isEmptyAddressBook().observe(this, Observer { isEmptyAddressBook -> updateEmptyState(isEmptyAddressBook) })
        viewModel.displaySurvey().observe(this, Observer { displaySurvey -> showSurvey(displaySurvey) })
        eventLogger.logAddressBookViewed()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar up button behaves like the back button and consumes the event.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<out String>,
            grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (RC_CONTACTS_PERMISSIONS == requestCode) {
            // grantResults can be empty when the request is interrupted, and that case is treated
            // as denied. Even a non-empty result is checked again against every contacts
            // permission, so one denial in the set shows the denied snackbar.
            if (grantResults.isNotEmpty() && checkContactsPermissions()) {
                openDeviceContactPicker()
            } else {
                showPermissionsDenied(permissions)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, including after returning from the picker or contact screens, so
        // the list can reflect their changes.
        viewModel.refresh()
    }

    /**
     * Unlike the click paths, cancelling does not call dismissSurvey.
     */
    override fun onSurveyCancelled() {
        /* Nothing to do */
    }
}
