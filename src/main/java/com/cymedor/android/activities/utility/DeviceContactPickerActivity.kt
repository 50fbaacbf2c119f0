/*
 * Shows the device's contacts in a filterable list so the user can pick several and send them back
 * to the caller. On create it binds the views, builds the view model from the injected factory,
 * wires the filter field to it, then observes three streams: the load result drives the loading
 * dialog, the filtered list redraws the adapter and buttons, and an empty flag swaps the list
 * container for the empty-state view. Selection state lives in the view model, and taps,
 * select-all and unselect-all only forward to it. Finishing returns the selected contacts with
 * RESULT_OK as a parcelable list under EXTRA_SELECTED_DEVICE_CONTACTS.
 */
package com.cymedor.android.activities.utility

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import base.BaseActivity
import com.google.android.material.textfield.TextInputEditText
import com.cymedor.android.R
import com.cymedor.android.arch.Resource
import com.cymedor.android.model.addressbook.DeviceContact
import com.cymedor.android.views.EmptyStateView
import contacts.DeviceContactAdapter
import dialogs.LoadingDialogs
import factory.ViewModelFactory
import javax.inject.Inject
import loading.LoadingDialog
import logging.Logger
import viewmodel.DeviceContactPickerViewModel

class DeviceContactPickerActivity : BaseActivity(), DeviceContactAdapter.DeviceContactListener,
    EmptyStateView.EmptyStateClickListener {

    /**
     * Must be injected before onCreate reaches the ViewModelProvider call, or reading this
     * lateinit property throws.
     */
    @Inject
    lateinit var cymedorViewModelFactory: ViewModelFactory

    private lateinit var viewModel: DeviceContactPickerViewModel
    private lateinit var adapter: DeviceContactAdapter
    /**
     * Created in bindViews; shown while the contacts resource is loading and dismissed on error or
     * success.
     */
    private var loadingDialog: LoadingDialog? = null

    private var nonEmptyContainer: ViewGroup? = null
    private var emptyStateView: EmptyStateView? = null
    private var filterEditText: TextInputEditText? = null
    private var clearFiltersButton: ImageButton? = null
    private var contactsRecyclerView: RecyclerView? = null
    private var selectAllButton: Button? = null
    private var unselectAllButton: Button? = null
    private var finishButton: Button? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_device_contact_picker)

        // bindViews registers click listeners that use viewModel before it is assigned below,
        // which works because they only run on later clicks.
        bindViews()

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)

        viewModel = ViewModelProvider(this, cymedorViewModelFactory)
            .get(DeviceContactPickerViewModel::class.java)

        // initFilter runs here, before the observers are registered and before loadContacts
        // starts.
        setupFilterListener()

        viewModel.contactsResource().observe(this, Observer { resource ->
            handleResource(resource)
        })

        viewModel.filteredContacts().observe(this, Observer { data ->
            showContacts(data)
        })

        viewModel.emptyState().observe(this, Observer { isEmpty ->
            updateEmptyState(isEmpty)
        })

        // Called last, after every observer is registered, passing the activity's ContentResolver.
        viewModel.loadContacts(contentResolver)
    }

    private fun bindViews() {
        nonEmptyContainer = findViewById(R.id.ll_non_empty_device_contacts)
        emptyStateView = findViewById(R.id.esv_device_contacts)
        filterEditText = findViewById(R.id.et_device_contact_filter)
        clearFiltersButton = findViewById(R.id.btn_clear_filters)
        contactsRecyclerView = findViewById(R.id.rv_device_contacts)
        selectAllButton = findViewById(R.id.btn_select_all)
        unselectAllButton = findViewById(R.id.btn_unselect_all)
        finishButton = findViewById(R.id.btn_finish)

        emptyStateView?.setClickListener(this)

        adapter = DeviceContactAdapter(this)
        contactsRecyclerView?.adapter = adapter
        contactsRecyclerView?.layoutManager = LinearLayoutManager(this)

        clearFiltersButton?.setOnClickListener { filterEditText?.setText("") }
        selectAllButton?.setOnClickListener { viewModel.selectAll() }
        unselectAllButton?.setOnClickListener { viewModel.unselectAll() }
        finishButton?.setOnClickListener { finishWithSelection() }

        loadingDialog = LoadingDialogs.create(this, "Loading Device Contacts...")
    }

    /**
     * Nothing is selected, so it returns early and the activity stays open. The selection is
     * wrapped in an ArrayList because putParcelableArrayListExtra accepts only that type.
     */
    private fun finishWithSelection() {
        val selected = viewModel.selectedContacts()
        if (selected.isEmpty()) return

        val resultIntent = android.content.Intent()
        resultIntent.putParcelableArrayListExtra(
            EXTRA_SELECTED_DEVICE_CONTACTS,
            ArrayList(selected)
        )
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }

    /**
     * Loading shows the dialog. Error dismisses it and only logs the message. Success dismisses it
     * and draws the loaded list. A resource matching none of the three flags changes nothing.
     */
    private fun handleResource(resource: Resource<List<DeviceContact>>) {
        when {
            resource.isLoading -> {
                loadingDialog?.show()
            }
            resource.isError -> {
                loadingDialog?.dismiss()
                Logger.error(resource.message)
            }
            resource.isSuccess -> {
                loadingDialog?.dismiss()
                // Both this path and the filteredContacts observer redraw through showContacts, so
                // whichever emits last decides what the list shows.
                showContacts(resource.data)
            }
        }
    }

    /**
     * Exactly one of the list container and the empty-state view is visible after each call.
     */
    private fun updateEmptyState(isEmpty: Boolean) {
        when (isEmpty) {
            true -> {
                nonEmptyContainer?.visibility = View.GONE
                emptyStateView?.visibility = View.VISIBLE
            }
            false -> {
                emptyStateView?.visibility = View.GONE
                nonEmptyContainer?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Replaces the adapter contents with the given list, then reads selection state back from the
     * view model to pick the visible select button and label the finish button. With 3 contacts
     * selected, the label is action_finish_numbered formatted with 3; with 0 selected it is plain
     * action_finish.
     */
    private fun showContacts(contacts: List<DeviceContact>) {
        adapter.clearItems()
        adapter.addItems(contacts)

        val allSelected = viewModel.areAllSelected()
        // The two branches are exhaustive, so exactly one of select-all and unselect-all is shown
        // at a time.
        when {
            allSelected -> {
                selectAllButton?.visibility = View.GONE
                unselectAllButton?.visibility = View.VISIBLE
            }
            !allSelected -> {
                unselectAllButton?.visibility = View.GONE
                selectAllButton?.visibility = View.VISIBLE
            }
        }

        finishButton?.text = if (viewModel.selectedCount() > 0) {
            getString(R.string.action_finish_numbered, viewModel.selectedCount())
        } else {
            getString(R.string.action_finish)
        }
    }

    /**
     * After every edit, the whole current text goes to the view model. This includes the empty
     * string set by the clear button, so clearing re-runs the filter.
     */
    private fun setupFilterListener() {
        viewModel.initFilter()
        filterEditText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                viewModel.filter(editable.toString())
            }
        })
    }

    /**
     * Tapping a row toggles that contact in the view model; this activity keeps no selection of
     * its own.
     */
    override fun onDeviceContactClicked(deviceContact: DeviceContact) {
        viewModel.toggleSelection(deviceContact)
    }

    /**
     * The empty-state action leaves through onBackPressed, like the home button, so no result is
     * set.
     */
    override fun onAction() {
        onBackPressed()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow behaves like back and consumes the event; other items go to the
        // superclass.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        /**
         * Key under which finishWithSelection stores the selected contacts; callers read the
         * result with the same key.
         */
        const val EXTRA_SELECTED_DEVICE_CONTACTS = "selected_device_contacts"
    }

}
