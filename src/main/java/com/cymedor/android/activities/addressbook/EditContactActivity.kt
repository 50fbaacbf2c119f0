/*
 * Lets the user edit an address book contact passed in through the launching intent, and returns
 * the saved contact to the caller. The views are bound once and filled from the view model after
 * it takes the contact. After that, each edit is pushed back to the view model as trimmed text.
 * The view model supplies recipient titles, per-field error messages, full-name refreshes and the
 * save result, which drive the dialogs, the field errors and the final RESULT_OK. An address can
 * also be filled by picking a base and then building an address in two further activities, whose
 * results arrive in onActivityResult.
 */
package com.cymedor.android.activities.addressbook

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.ViewModelProviders

import com.google.android.material.textfield.TextInputLayout
import com.cymedor.android.R
import com.cymedor.android.activities.form.AddressBuilderActivity
import com.cymedor.android.activities.form.BaseListActivity
import com.cymedor.android.adapters.letter.RecipientTitlesAdapter
import com.cymedor.android.arch.Resource
import com.cymedor.android.model.Address
import com.cymedor.android.model.RecipientTitleResponse
import com.cymedor.android.model.addressbook.AddressBookContact
import com.cymedor.android.views.snackbar.CymedorSnackbar
import com.syvinor.shake.Shake

import states.StateUtils

import dialogs.LoadingDialogs

import factory.ViewModelFactory

import viewmodel.EditContactViewModel

import progress.LoadingDialog

import base.BaseActivity

import analytics.EventLogger

import javax.inject.Inject

/**
 * Both injected fields are lateinit: cymedorViewModelFactory is read in onCreate and eventLogger
 * in a click listener, so injection must finish before either runs.
 */
class EditContactActivity : BaseActivity() {

    @Inject
    lateinit var cymedorViewModelFactory: ViewModelFactory

    @Inject
    lateinit var eventLogger: EventLogger

    private lateinit var titlesAdapter: RecipientTitlesAdapter
    /**
     * Shown and dismissed only by handleTitlesResource, for the titles stream.
     */
    private var loadingDialog: LoadingDialog? = null
    /**
     * Shown and dismissed only by handleContactResource, so a titles result never closes the save
     * dialog and the reverse.
     */
    private var savingDialog: LoadingDialog? = null

    /**
     * Assigned in onCreate after bindViews; the listeners set in bindViews read it only when they
     * fire, so none of them may fire before that assignment.
     */
    private lateinit var viewModel: EditContactViewModel

    private var titles: AutoCompleteTextView? = null

    private var firstNameField: EditText? = null
    private var lastNameField: EditText? = null
    private var fullNameView: TextView? = null
    private var reverseNameSwitch: SwitchCompat? = null

    private var address1Field: EditText? = null
    private var address2Field: EditText? = null
    private var cityField: EditText? = null
    private var stateField: AutoCompleteTextView? = null
    private var zipField: EditText? = null
    private var selectBaseButton: Button? = null

    /**
     * Wrappers for the inputs above; the view model's error streams set their error text through
     * showError.
     */
    private var firstNameLayout: TextInputLayout? = null
    private var lastNameLayout: TextInputLayout? = null
    private var address1Layout: TextInputLayout? = null
    private var address2Layout: TextInputLayout? = null
    private var cityLayout: TextInputLayout? = null
    private var stateLayout: TextInputLayout? = null
    private var zipLayout: TextInputLayout? = null


    /**
     * Finds every view, wires the dropdown adapters and listeners, and creates both dialogs. It
     * must run after setContentView, since findViewById searches the inflated layout.
     */
    private fun bindViews() {
        titles = findViewById(R.id.actv_titles)

        firstNameField = findViewById(R.id.contact_first_name)
        lastNameField = findViewById(R.id.contact_last_name)
        fullNameView = findViewById(R.id.tv_contact_full_name)
        reverseNameSwitch = findViewById(R.id.reverse_name_switch)

        address1Field = findViewById(R.id.contact_address1)
        address2Field = findViewById(R.id.contact_address2)
        cityField = findViewById(R.id.contact_city)
        stateField = findViewById(R.id.contact_state)
        zipField = findViewById(R.id.contact_zip)
        selectBaseButton = findViewById(R.id.btn_select_base)

        firstNameLayout = findViewById(R.id.til_first_name_layout)
        lastNameLayout = findViewById(R.id.til_last_name_layout)
        address1Layout = findViewById(R.id.til_address_line1_layout)
        address2Layout = findViewById(R.id.til_address_line2_layout)
        cityLayout = findViewById(R.id.til_city_layout)
        stateLayout = findViewById(R.id.til_state_layout)
        zipLayout = findViewById(R.id.til_zip_layout)

        titlesAdapter = RecipientTitlesAdapter.create(this)
        titles?.setAdapter(titlesAdapter)
        // Writes the picked item's title into the field; once addTextWatchers has run, that change
        // also reaches the view model through the titles watcher.
        titles?.setOnItemClickListener { adapterView, _, position, _ ->
            val recipientTitleResponse = adapterView.getItemAtPosition(position) as RecipientTitleResponse
            titles?.setText(recipientTitleResponse.title)
        }

        val adapter = ArrayAdapter(this, android.R.layout.simple_dropdown_item_1line, StateUtils.getStates())
        stateField?.setAdapter(adapter)
        // After a pick, the chosen text is passed through StateUtils.formatState and written back,
        // which also fires the state watcher when one is registered.
        stateField?.setOnItemClickListener { _, _, _, _ ->
            stateField?.setText(StateUtils.formatState(stateField?.text.toString()))
        }

        // Forwards each toggle to the view model; nothing in this class sets the switch in code,
        // so only user toggles reach it.
        reverseNameSwitch?.setOnCheckedChangeListener { _, isChecked ->
            viewModel.setReverseName(isChecked)
        }

        // Starts the base picker; its result comes back through onActivityResult, which chains on
        // to AddressBuilderActivity.
        selectBaseButton?.setOnClickListener {
            eventLogger.logSelectBaseClicked()
            BaseListActivity.start(this@EditContactActivity)
        }

        loadingDialog = LoadingDialogs.create(this, "Loading...")
        savingDialog = LoadingDialogs.create(this, "Saving Contact...")

        Shake.addPrivateView(address1Field)
        Shake.addPrivateView(address2Field)
    }

    /**
     * Maps one titles Resource to the UI. Loading shows loadingDialog. Error dismisses it and
     * shows resource.message in a short warning snackbar anchored on the titles field. Success
     * replaces the adapter contents with resource.data. A resource in none of these states changes
     * nothing.
     */
    private fun handleTitlesResource(resource: Resource<List<RecipientTitleResponse>>) {
        when {
            resource.isLoading -> loadingDialog?.show()
            resource.isError -> {
                loadingDialog?.dismiss()
                titles?.let { titles ->
                    CymedorSnackbar.makeShortWarningSnackbar(titles, resource.message)?.show()
                }
            }
            resource.isSuccess -> {
                loadingDialog?.dismiss()
                // Clearing first means a second success leaves one copy of the list rather than
                // two appended copies.
                titlesAdapter.clear()
                titlesAdapter.addAll(resource.data)
            }
        }
    }

    /**
     * Same three-way handling as handleTitlesResource, but with savingDialog. On success the
     * contact is returned to the caller and the screen closes; an error leaves the form open for
     * another save.
     */
    private fun handleContactResource(resource: Resource<AddressBookContact>) {
        when {
            resource.isLoading -> savingDialog?.show()
            resource.isError -> {
                savingDialog?.dismiss()
                titles?.let { titles ->
                    CymedorSnackbar.makeShortWarningSnackbar(titles, resource.message)?.show()
                }
            }
            resource.isSuccess -> {
                savingDialog?.dismiss()
                // The caller reads the contact under "address_book_contact", a different key from
                // PARAM_CONTACT used for input.
                val responseIntent = Intent().apply {
                    putExtra("address_book_contact", resource.data)
                }
                setResult(Activity.RESULT_OK, responseIntent)
                finish()
            }
        }
    }

    /**
     * Registers one watcher per input that sends the field's text to the matching view model
     * setter after every change. Only afterTextChanged does work; the other two callbacks exist
     * because TextWatcher requires them.
     */
    private fun addTextWatchers() {
        titles?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                // The trim predicate drops leading and trailing characters at or below the space
                // character, so "  Dr.\t" is sent as "Dr.".
                viewModel.setTitle(titles?.text.toString().trim { it <= ' ' })
            }
            override fun beforeTextChanged(cs: CharSequence?, start: Int, count: Int, after: Int) {
                // Not used
            }
            override fun onTextChanged(cs: CharSequence?, start: Int, count: Int, after: Int) {
                // Not used
            }
        })

        firstNameField?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                viewModel.setFirstName(firstNameField?.text.toString().trim { it <= ' ' })
            }
            override fun beforeTextChanged(cs: CharSequence?, start: Int, count: Int, after: Int) {
                // Not used
            }
            override fun onTextChanged(cs: CharSequence?, start: Int, count: Int, after: Int) {
                // Not used
            }
        })

        lastNameField?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                viewModel.setLastName(lastNameField?.text.toString().trim { it <= ' ' })
            }
            override fun beforeTextChanged(cs: CharSequence?, start: Int, count: Int, after: Int) {
                // Not used
            }
            override fun onTextChanged(cs: CharSequence?, start: Int, count: Int, after: Int) {
                // Not used
            }
        })

        address1Field?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                viewModel.setAddressLine1(address1Field?.text.toString().trim { it <= ' ' })
            }
            override fun beforeTextChanged(cs: CharSequence?, start: Int, count: Int, after: Int) {
                // Not used
            }
            override fun onTextChanged(cs: CharSequence?, start: Int, count: Int, after: Int) {
                // Not used
            }
        })

        address2Field?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                viewModel.setAddressLine2(address2Field?.text.toString().trim { it <= ' ' })
            }
            override fun beforeTextChanged(cs: CharSequence?, start: Int, count: Int, after: Int) {
                // Not used
            }
            override fun onTextChanged(cs: CharSequence?, start: Int, count: Int, after: Int) {
                // Not used
            }
        })

        cityField?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                viewModel.setCity(cityField?.text.toString().trim { it <= ' ' })
            }
            override fun beforeTextChanged(cs: CharSequence?, start: Int, count: Int, after: Int) {
                // Not used
            }
            override fun onTextChanged(cs: CharSequence?, start: Int, count: Int, after: Int) {
                // Not used
            }
        })

        stateField?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                viewModel.setState(stateField?.text.toString().trim { it <= ' ' })
            }
            override fun beforeTextChanged(cs: CharSequence?, start: Int, count: Int, after: Int) {
                // Not used
            }
            override fun onTextChanged(cs: CharSequence?, start: Int, count: Int, after: Int) {
                // Not used
            }
        })

        zipField?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                viewModel.setZipcode(zipField?.text.toString().trim { it <= ' ' })
            }
            override fun beforeTextChanged(cs: CharSequence?, start: Int, count: Int, after: Int) {
                // Not used
            }
            override fun onTextChanged(cs: CharSequence?, start: Int, count: Int, after: Int) {
                // Not used
            }
        })
    }

    /**
     * Writes a built address into the five address fields, then sets the same values on the view
     * model directly.
     */
    private fun fillAddress(address: Address) {
        address1Field?.setText(address.line1)
        address2Field?.setText(address.line2)
        cityField?.setText(address.city)
        stateField?.setText(address.state)
        zipField?.setText(address.zipcode)

        // These calls reach the view model even when no watchers are registered. They run after
        // setText, so the view model ends with the address values exactly as given rather than the
        // trimmed copies the watchers send.
        viewModel.setAddressLine1(address.line1)
        viewModel.setAddressLine2(address.line2)
        viewModel.setCity(address.city)
        viewModel.setState(address.state)
        viewModel.setZipcode(address.zipcode)
    }

    /**
     * A null message clears the layout's error, so the same call both shows and removes a field
     * error.
     */
    private fun showError(til: TextInputLayout?, message: String?) {
        til?.error = message
    }

    /**
     * Reads the name from the view model on each call, so the value carried by the update stream
     * is not used.
     */
    private fun updateFullName() {
        fullNameView?.text = viewModel.fullName()
    }

    /**
     * Hands the contact to the view model first, then fills every input from the view model's
     * getters rather than from the contact itself. It runs before addTextWatchers, so these
     * setText calls do not echo back into the setters.
     */
    private fun loadContact(contact: AddressBookContact) {
        viewModel.setContact(contact)

        titles?.setText(viewModel.title())

        firstNameField?.setText(viewModel.firstName())
        lastNameField?.setText(viewModel.lastName())

        address1Field?.setText(viewModel.addressLine1())
        address2Field?.setText(viewModel.addressLine2())
        cityField?.setText(viewModel.city())
        stateField?.setText(viewModel.state())
        zipField?.setText(viewModel.zipcode())
    }

    /**
     * Handles both steps of the address flow: a selected base starts AddressBuilderActivity with
     * its id and name, and a built address is copied into the form. Each helper gets the raw codes
     * and data, and its block runs only when it returns non-null.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        BaseListActivity.getSelectedBase(requestCode, resultCode, data)?.let { base ->
            AddressBuilderActivity.start(this, base.id, base.name)
        }

        AddressBuilderActivity.getSelectedAddress(requestCode, resultCode, data)?.let {
            fillAddress(it)
        }
    }

    /**
     * The order matters here: the layout is set before bindViews finds views, the view model
     * exists before any stream is read, and the contact is loaded before the watchers are added.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_contact)
        overridePendingTransition(R.anim.ks_slide_in_right, R.anim.ks_fade_out_slide_out_left)

        supportActionBar?.s(true)
        supportActionBar?.t(true)

        bindViews()

        // Created through the injected factory, so cymedorViewModelFactory must already be set at
        // this point.
        viewModel = ViewModelProviders.of(this, cymedorViewModelFactory).get(EditContactViewModel::class.java)
        // Each stream's lambda routes its value to the matching handler; the seven error streams
        // all go through showError, each with its own layout.
        viewModel.titles().h(this) { handleTitlesResource(it) }
        viewModel.saveResult().h(this) { handleContactResource(it) }

        viewModel.fullNameUpdates().h(this) { updateFullName() }

        viewModel.firstNameError().h(this) { showError(firstNameLayout, message = it) }
        viewModel.lastNameError().h(this) { showError(lastNameLayout, message = it) }
        viewModel.addressLine1Error().h(this) { showError(address1Layout, message = it) }
        viewModel.addressLine2Error().h(this) { showError(address2Layout, message = it) }
        viewModel.cityError().h(this) { showError(cityLayout, message = it) }
        viewModel.stateError().h(this) { showError(stateLayout, message = it) }
        viewModel.zipcodeError().h(this) { showError(zipLayout, message = it) }

        // Without this extra, none of the next three steps run: the form stays empty, no edits
        // reach the view model and load is never called.
        val contact = intent.getParcelableExtra<AddressBookContact>(PARAM_CONTACT)
        contact?.let {
            loadContact(contact)
            addTextWatchers()
            viewModel.load()
        }
    }

    /**
     * Adds the save action that onOptionsItemSelected handles.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_save_text, menu)
        return true
    }

    /**
     * Home goes back and consumes the event. Save calls viewModel.save() and then falls through to
     * the superclass; the outcome arrives later in handleContactResource through the saveResult
     * stream.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
            R.id.action_save -> viewModel.save()
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {

        private const val PARAM_CONTACT = "addressBookContact"

        /**
         * Starts the editor with the contact under PARAM_CONTACT and with REQUEST_CODE_SAVE. The
         * caller matches that code in its onActivityResult and finds the saved contact in the
         * "address_book_contact" extra when the result is RESULT_OK.
         */
        fun launch(activity: Activity, addressBookContact: AddressBookContact) {
            val intent = Intent(activity, EditContactActivity::class.java)
            intent.putExtra(PARAM_CONTACT, addressBookContact)
            activity.startActivityForResult(intent, REQUEST_CODE_SAVE)
        }

        const val REQUEST_CODE_SAVE = 10126
    }
}
