/*
 * Lets the user choose contacts from the device and upload the chosen ones, then closes with
 * RESULT_OK. onCreate binds the views, gets the view model from the injected factory, subscribes
 * to four LiveData streams and then asks the view model to load contacts through the content
 * resolver; from then on the screen is driven by those observers. Filter text, adapter selections
 * and select-all are all forwarded to the view model, whose lists replace the adapter contents.
 * The "funnelOrigin" extra put in by start is logged when an upload begins and again when it
 * succeeds.
 */
package com.cymedor.android.activities.addressbook

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputEditText
import com.cymedor.android.R
import com.cymedor.android.analytics.funnel.FunnelOrigin
import com.cymedor.android.arch.Resource
import com.cymedor.android.model.addressbook.AddressBookContact
import com.cymedor.android.views.EmptyStateView
import com.cymedor.android.views.snackbar.CymedorSnackbar
import dialogs.LoadingDialogs
import devicecontacts.DeviceContactsAdapter
import factory.ViewModelFactory
import viewmodel.DeviceContactPickerWithAddressViewModel
import loading.LoadingDialog
import base.BaseActivity
import analytics.EventLogger
import javax.inject.Inject

/**
 * Serves as the listener for both the empty-state action and adapter row selection; each callback
 * only forwards, to back navigation or to the view model.
 */
class DeviceContactPickerWithAddressActivity :
    BaseActivity(),
    EmptyStateView.EmptyStateClickListener,
    DeviceContactsAdapter.OnContactSelectedListener {

    /**
     * Both injected fields must be assigned before onCreate reaches ViewModelProvider, or the
     * lateinit read throws.
     */
    @Inject
    lateinit var cymedorViewModelFactory: ViewModelFactory

    @Inject
    lateinit var eventLogger: EventLogger

    private lateinit var viewModel: DeviceContactPickerWithAddressViewModel
    private lateinit var adapter: DeviceContactsAdapter

    /**
     * Loading and uploading each get their own dialog so they can be shown and dismissed
     * independently; both are dismissed in onDestroy.
     */
    private var loadingDialog: LoadingDialog? = null
    private var uploadDialog: LoadingDialog? = null

    /**
     * Kept nullable because findViewById returns null for an id missing from the layout; every use
     * below is null-safe.
     */
    private var nonEmptyContactsContainer: ViewGroup? = null
    private var emptyStateView: EmptyStateView? = null
    private var filterInput: TextInputEditText? = null
    private var clearFilterButton: ImageButton? = null
    private var recyclerView: RecyclerView? = null
    private var selectAllButton: Button? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_device_contact_picker_with_address)
        // This runs before viewModel is assigned, which works only because initViews reads
        // viewModel inside the select-all click lambda, not immediately. The adapter it creates
        // must exist before any observer calls showContacts.
        initViews()

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        viewModel = ViewModelProvider(this, cymedorViewModelFactory)
            .get(DeviceContactPickerWithAddressViewModel::class.java)

        setupFilter()

        // Observers are attached before the load starts, so the load's first loading state reaches
        // the dialog.
        viewModel.deviceContactsResource.observe(this) { handleDeviceContactsResource(it) }
        viewModel.filteredContacts.observe(this) { showContacts(it) }
        viewModel.isEmpty.observe(this) { setEmptyState(it) }
        viewModel.uploadResource.observe(this) { handleUploadResource(it) }

        viewModel.loadDeviceContacts(contentResolver)
    }

    private fun initViews() {
        nonEmptyContactsContainer = findViewById(R.id.ll_non_empty_device_contacts)
        emptyStateView = findViewById(R.id.esv_device_contacts)
        filterInput = findViewById(R.id.et_device_contact_filter)
        clearFilterButton = findViewById(R.id.btn_clear_filters)
        recyclerView = findViewById(R.id.rv_device_contacts)
        selectAllButton = findViewById(R.id.btn_select_all)

        emptyStateView?.setClickListener(this)

        adapter = DeviceContactsAdapter(this)
        recyclerView?.adapter = adapter
        recyclerView?.layoutManager = LinearLayoutManager(this)

        clearFilterButton?.setOnClickListener { clearFilter() }
        selectAllButton?.setOnClickListener { viewModel.selectAll() }

        loadingDialog = LoadingDialogs.create(this, "Loading Device Contacts...")
        uploadDialog = LoadingDialogs.create(this, "Uploading your contacts...")
    }

    private fun setupFilter() {
        // The view model starts unfiltered; the watcher then sends the whole current text after
        // every edit, including the empty string.
        viewModel.resetFilter()
        filterInput?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}

            override fun afterTextChanged(editable: Editable?) {
                viewModel.filterContacts(editable.toString())
            }
        })
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_done_text, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_done -> {
                confirmSelection()
                true
            }
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun clearFilter() {
        // Setting empty text fires afterTextChanged, so the view model refilters with "" and the
        // clear needs no separate call.
        filterInput?.setText("")
    }

    private fun confirmSelection() {
        // With nothing selected, Done does nothing and shows no message.
        if (viewModel.selectedContacts.isNotEmpty()) {
            val funnelOrigin: FunnelOrigin? = intent.getParcelableExtra("funnelOrigin")
            funnelOrigin?.let { eventLogger.logFunnelEntry(it) }

            viewModel.uploadContacts()
        }
    }

    /**
     * States are checked in the order loading, error, success; a resource matching none of them
     * changes nothing.
     */
    private fun handleDeviceContactsResource(deviceContactsResource: Resource<List<AddressBookContact>>) {
        when {
            deviceContactsResource.isLoading() -> loadingDialog?.show()
            deviceContactsResource.isError() -> {
                loadingDialog?.dismiss()
                recyclerView?.let {
                    // The snackbar is anchored to the list, so it appears only if recyclerView was
                    // found.
                    CymedorSnackbar.FACTORY.makeShortWarningSnackbar(it, deviceContactsResource.message)?.show()
                }
            }
            deviceContactsResource.isSuccess() -> {
                loadingDialog?.dismiss()
                // The full loaded list is shown here; later emissions of filteredContacts replace
                // it.
                deviceContactsResource.getData()?.let { showContacts(it) }
            }
        }
    }

    private fun handleUploadResource(uploadResource: Resource<Void>) {
        when {
            uploadResource.isLoading() -> uploadDialog?.show()
            uploadResource.isError() -> {
                uploadDialog?.dismiss()
                recyclerView?.let {
                    CymedorSnackbar.FACTORY.makeShortWarningSnackbar(it, uploadResource.message)?.show()
                }
            }
            // On success the funnel completion is logged, RESULT_OK is set, and the activity
            // finishes, returning the result to the caller under request code 10120.
            uploadResource.isSuccess() -> {
                uploadDialog?.dismiss()
                val funnelOrigin: FunnelOrigin? = intent.getParcelableExtra("funnelOrigin")
                funnelOrigin?.let { eventLogger.logFunnelCompletion(it) }
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    /**
     * true hides the list container and shows the empty view; false does the reverse.
     */
    private fun setEmptyState(emptyState: Boolean) {
        if (emptyState) {
            nonEmptyContactsContainer?.visibility = View.GONE
            emptyStateView?.visibility = View.VISIBLE
        } else if (!emptyState) {
            emptyStateView?.visibility = View.GONE
            nonEmptyContactsContainer?.visibility = View.VISIBLE
        }
    }

    private fun showContacts(contacts: List<AddressBookContact>) {
        // The adapter is emptied before the new list goes in.
        adapter.clear()
        adapter.replaceContacts(contacts)
    }

    /**
     * The empty-state action simply leaves the screen.
     */
    override fun onAction() {
        onBackPressed()
    }

    /**
     * Both dialogs are dismissed first, so neither is left showing after the activity is
     * destroyed.
     */
    override fun onDestroy() {
        loadingDialog?.dismiss()
        uploadDialog?.dismiss()
        super.onDestroy()
    }

    override fun onContactSelected(addressBookContact: AddressBookContact) {
        viewModel.selectContact(addressBookContact)
    }

    companion object {
        /**
         * Puts the funnel origin in the intent that the confirm and upload paths read back, and
         * starts for a result with request code 10120.
         */
        fun start(activity: Activity, funnelOrigin: FunnelOrigin) {
            val startIntent = Intent(activity, DeviceContactPickerWithAddressActivity::class.java)
            startIntent.putExtra("funnelOrigin", funnelOrigin)
            activity.startActivityForResult(startIntent, 10120)
        }
    }
}
