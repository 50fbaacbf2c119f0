/*
 * Shows the device's contacts that have addresses, lets the user filter and select them, and
 * uploads the selection when Done is tapped. onCreate binds views, wires the adapter and listeners
 * to the view model, subscribes to its LiveData streams and only then starts loading. Taps, the
 * select-all button and filter text all go to the view model. Its contact list, filtered list,
 * empty-state and upload-state streams drive the UI back through observer classes. A successful
 * upload ends the screen with RESULT_OK.
 */
package com.cymedor.android.features.addressbook

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ContactPage
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.textfield.TextInputEditText
import com.cymedor.android.R
import com.cymedor.android.common.address.model.AddressBookContact

import addressbook.ui.ClearFilterClickListener
import addressbook.ui.ContactListUpdater
import addressbook.ui.DeviceContactsResourceObserver
import addressbook.ui.FilterTextWatcher
import addressbook.ui.VisibilityObserver

import app.analytics2.AnalyticsEvent
import app.analytics2.EventRequest
import app.core.BaseInjectableActivity
import components.EmptyState
import dagger.hilt.android.AndroidEntryPoint
import loading.LoadingDialog
import loading.LoadingDialogs

import kotlin.jvm.internal.Ref

@AndroidEntryPoint(BaseInjectableActivity::class)
class DeviceContactPickerWithAddressActivity : Hilt_DeviceContactPickerWithAddressActivity<DeviceContactPickerWithAddressViewModel>(), AddressBookAdapter.ContactClickListener {
    /**
     * The adapter and these views are assigned in onCreate; touching them earlier throws.
     */
    lateinit var contactAdapter: AddressBookAdapter
    lateinit var selectAllButton: Button
    lateinit var clearFiltersButton: ImageButton
    lateinit var recyclerView: RecyclerView
    lateinit var filterTextField: TextInputEditText
    lateinit var emptyStateView: ComposeView
    lateinit var nonEmptyContactsLayout: ViewGroup
    lateinit var uploadDialog: LoadingDialog

    /**
     * Each tap flips this contact's selection in the view model, so tapping it again deselects it.
     */
    override fun onContactClick(contact: AddressBookContact) {
        viewModel.toggleAddressBookContactSelection(contact)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_device_contact_picker_with_address)

        nonEmptyContactsLayout = findViewById(R.id.ll_non_empty_device_contacts)
        emptyStateView = findViewById(R.id.esv_device_contacts)
        filterTextField = findViewById(R.id.et_device_contact_filter)
        clearFiltersButton = findViewById(R.id.btn_clear_filters)
        recyclerView = findViewById(R.id.rv_device_contacts)
        selectAllButton = findViewById(R.id.btn_select_all)

        emptyStateView.apply {
            // The composition is disposed only when the view tree's lifecycle is destroyed, not
            // when the view is detached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                EmptyState(
                    Icons.Outlined.ContactPage,
                    stringResource(R.string.device_contacts_empty_title),
                    stringResource(R.string.device_contacts_empty_body),
                )
            }
        }

        // The activity is passed as the click listener, so row taps reach onContactClick.
        contactAdapter = AddressBookAdapter(this)
        recyclerView.let {
            it.adapter = contactAdapter
            it.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        }

        clearFiltersButton.setOnClickListener(ClearFilterClickListener(this))
        selectAllButton.setOnClickListener { viewModel.selectAllFiltered() }

        // onDestroy stops this dialog so it cannot outlive the activity.
        showLoadingDialog(getString(R.string.loading_device_contacts), true)
        uploadDialog = LoadingDialogs.create(this, "Uploading your contacts...")

        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
        }

        viewModel.apply {
            bindFilterFlow()

            // Mutable flag shared with the filter watcher across text changes
            val searchTracked = Ref.BooleanRef()
            filterTextField.addTextChangedListener(FilterTextWatcher(searchTracked, this@DeviceContactPickerWithAddressActivity))

            // These observers are tied to this activity's lifecycle, so they receive updates only
            // while it is at least started and are removed when it is destroyed.
            getAddressBookContactList().observe(this@DeviceContactPickerWithAddressActivity, DeviceContactsResourceObserver(this@DeviceContactPickerWithAddressActivity))
            getFilteredList().observe(this@DeviceContactPickerWithAddressActivity, ContactListUpdater(this@DeviceContactPickerWithAddressActivity))
            getEmptyState().observe(this@DeviceContactPickerWithAddressActivity, VisibilityObserver(this@DeviceContactPickerWithAddressActivity))
            // Only a finished upload closes the screen, with RESULT_OK; loading and errors are ignored.
            getContactsUploadedState().observe(this@DeviceContactPickerWithAddressActivity, { if (it.isSuccess) { setResult(RESULT_OK); finish() } })

            // Loading starts after every observer is registered, using this activity's content
            // resolver for the device contacts.
            loadContactsWithAddresses(this@DeviceContactPickerWithAddressActivity.contentResolver)
        }

        // Logged once per onCreate, so it fires again whenever the activity is recreated; the
        // source extra is an empty string.
        eventLogger.logEvent(
                EventRequest(
                        AnalyticsEvent.ContentEvent(
                                screenName = "contact_import_start",
                                extras = bundleOf("source" to "")
                        )
                )
        )

    }

    /**
     * Inflates the Done menu and returns true so the menu is shown.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean = menuInflater
            .inflate(R.menu.menu_done_text, menu)
            .let { true }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.action_done) {
            // Done with nothing selected is consumed without effect and the screen stays open.
            // With a selection, the screen closes only when the upload-state observer sees
            // success.
            if (viewModel.getSelectedAddressBookContacts().isNotEmpty()) {
                viewModel.uploadSelectedContacts()
            }
            true
        } else super.onOptionsItemSelected(item)
    }

    /**
     * The loading dialog is stopped before super.onDestroy, while the activity window still
     * exists.
     */
    override fun onDestroy() {
        stopLoadingDialog()
        super.onDestroy()
    }
}
