/*
 * Screen for entering a contact's title, name and address, which copies every edit into a
 * NewContactViewModel and shows back its field errors, full name, title list and save progress.
 * Text watchers push each field's trimmed text into the view model, while prefill from an address
 * book contact and address results from the base and address builder screens set both the views
 * and the view model directly. Saving starts from the menu with save(false) or from the back
 * dialog with save(true), and the Boolean in the save result then picks between going back,
 * opening the letter flow and returning the contact as this activity's result. In onCreate,
 * bindViews runs before the view model is assigned, so no listener may fire before that
 * assignment; prefill and title loading run only after the observers are registered.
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
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.textfield.TextInputLayout
import com.cymedor.android.R
import com.cymedor.android.activities.form.AddressBuilderActivity
import com.cymedor.android.activities.form.BaseListActivity
import com.cymedor.android.adapters.letter.RecipientTitlesAdapter
import com.cymedor.android.analytics.funnel.FunnelOrigin
import com.cymedor.android.arch.Resource
import com.cymedor.android.dialogs.CymedorActionDialog
import com.cymedor.android.model.Address
import com.cymedor.android.model.MilitaryBaseLocation
import com.cymedor.android.model.RecipientTitleResponse
import com.cymedor.android.model.addressbook.AddressBookContact
import com.cymedor.android.views.snackbar.CymedorSnackbar
import com.syvinor.shake.Shake
import states.StateUtils
import navigation.LetterNavigationTarget
import navigation.LetterNavigator
import navigation.LetterNavigatorFactory
import utils.KeyboardUtils
import utils.LoadingDialogs
import contacts.NewContactViewModel
import loading.LoadingDialog
import base.BaseActivity
import viewmodel.SandboxxViewModelFactory
import logging.EventLogger
import javax.inject.Inject

class NewContactActivity : BaseActivity() {
    /**
     * Error target for the zip field, driven by zipErrorLiveData like the other layouts below.
     */
    private var zipLayout: TextInputLayout? = null

    /**
     * Filled by injection and read in onCreate to obtain the view model, so it must be set by the
     * time onCreate gets there.
     */
    @Inject
    lateinit var cymedorViewModelFactory: SandboxxViewModelFactory

    /**
     * Receives funnel entry and origin events, select base events, letter flow events and save
     * events from the handlers below.
     */
    @Inject
    lateinit var eventLogger: EventLogger

    /**
     * Holds every field value and the save state; assigned in onCreate after bindViews, and every
     * listener reads it only when it fires.
     */
    private lateinit var viewModel: NewContactViewModel
    private lateinit var letterNavigator: LetterNavigator
    /**
     * Created in bindViews and filled with the titles list when loading succeeds.
     */
    private lateinit var titlesAdapter: RecipientTitlesAdapter
    /**
     * Shown while titles load; savingDialog is shown while a save runs. Both are created once in
     * bindViews and reused.
     */
    private var loadingDialog: LoadingDialog? = null
    private var savingDialog: LoadingDialog? = null

    // ===== Letter flow =====
    private fun openLetterFlow() {
        // Reached only after a save(false) succeeds in letter recipient mode. It marks the contact
        // as the letter recipient before navigating, and it does not finish this activity.
        viewModel.setAsLetterRecipient()
        eventLogger.logLetterFlowStart()
        eventLogger.logPageView()
        letterNavigator.navigate(this, LetterNavigationTarget.LETTER)
    }

    /**
     * Puts the contact under "saved_address_book_contact" only when the view model holds one, yet
     * sets RESULT_OK either way before finishing. The caller gets this back for request code 10122
     * from Launcher.startActivity.
     */
    private fun returnContactResult() {
        val result = Intent()
        val saved = viewModel.contact
        if (saved != null) {
            result.putExtra("saved_address_book_contact", saved)
        }

        setResult(RESULT_OK, result)
        finish()
    }

    /**
     * All views are nullable and every use below checks for null first, so a layout without one of
     * these ids leaves that feature inactive.
     */
    private var titlesInput: AutoCompleteTextView? = null
    private var firstNameInput: EditText? = null
    private var lastNameInput: EditText? = null
    private var fullNameView: TextView? = null
    private var reverseNameSwitch: SwitchCompat? = null
    private var address1Input: EditText? = null
    private var address2Input: EditText? = null
    private var cityInput: EditText? = null
    private var stateInput: AutoCompleteTextView? = null
    private var zipInput: EditText? = null
    private var selectBaseButton: Button? = null
    private var firstNameLayout: TextInputLayout? = null
    private var lastNameLayout: TextInputLayout? = null
    private var address1Layout: TextInputLayout? = null
    private var address2Layout: TextInputLayout? = null
    private var cityLayout: TextInputLayout? = null
    private var stateLayout: TextInputLayout? = null

    /**
     * Called from onCreate right after setContentView. The lambdas attached here dereference
     * viewModel only when they are invoked, which is after onCreate has assigned it.
     */
    private fun bindViews() {
        titlesInput = findViewById(R.id.actv_titles)
        firstNameInput = findViewById(R.id.contact_first_name)
        lastNameInput = findViewById(R.id.contact_last_name)
        fullNameView = findViewById(R.id.tv_contact_full_name)
        reverseNameSwitch = findViewById(R.id.reverse_name_switch)
        address1Input = findViewById(R.id.contact_address1)
        address2Input = findViewById(R.id.contact_address2)
        cityInput = findViewById(R.id.contact_city)
        stateInput = findViewById(R.id.contact_state)
        zipInput = findViewById(R.id.contact_zip)
        selectBaseButton = findViewById(R.id.btn_select_base)
        firstNameLayout = findViewById(R.id.til_first_name_layout)
        lastNameLayout = findViewById(R.id.til_last_name_layout)
        address1Layout = findViewById(R.id.til_address_line1_layout)
        address2Layout = findViewById(R.id.til_address_line2_layout)
        cityLayout = findViewById(R.id.til_city_layout)
        stateLayout = findViewById(R.id.til_state_layout)
        zipLayout = findViewById(R.id.til_zip_layout)

        // Titles autocomplete
        titlesAdapter = RecipientTitlesAdapter.create(this)
        // The adapter is attached now but stays empty until handleTitlesResource receives a
        // successful result.
        if (titlesInput != null) {
            titlesInput!!.setAdapter(titlesAdapter)
        }
        if (titlesInput != null) {
            // The picked item is cast to RecipientTitleResponse and its title replaces the text.
            // That setText also fires the titles TextWatcher, which hands the trimmed title to the
            // view model.
            titlesInput!!.onItemClickListener =
                AdapterView.OnItemClickListener { parent: AdapterView<*>, _: View?, position: Int, _: Long ->
                    val selected = parent.getItemAtPosition(position) as RecipientTitleResponse
                    if (titlesInput != null) {
                        titlesInput!!.setText(selected.title)
                    }
                }
        }

        // State autocomplete
        val stateAdapter: ArrayAdapter<String> =
            ArrayAdapter<String>(this, android.R.layout.simple_dropdown_item_1line, StateUtils.getStates())
        // Suggestions come from StateUtils.getStates.
        if (stateInput != null) {
            stateInput!!.setAdapter(stateAdapter)
        }
        if (stateInput != null) {
            // Replaces the chosen text with StateUtils.normalize of it. The setText fires the
            // state watcher, so the view model ends up with the normalized value, not the raw
            // dropdown entry.
            stateInput!!.onItemClickListener =
                AdapterView.OnItemClickListener { _: AdapterView<*>?, _: View?, _: Int, _: Long ->
                    if (stateInput != null) {
                        val normalized = StateUtils.normalize(stateInput!!.getText().toString())
                        stateInput!!.setText(normalized)
                    }
                }
        }

        // Only the view model flag changes here; the displayed full name follows through the
        // fullNameLiveData observer and updateFullName.
        if (reverseNameSwitch != null) {
            reverseNameSwitch!!.setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener { _: CompoundButton?, isChecked: Boolean ->
                viewModel.setReverseName(isChecked)
            })
        }

        // Wire EditTexts → ViewModel
        bindTextWatchers()

        // Select base
        if (selectBaseButton != null) {
            // The picked base comes back through onActivityResult, which then chains into the
            // address builder.
            selectBaseButton!!.setOnClickListener(View.OnClickListener { _: View? ->
                eventLogger.logSelectBase()
                BaseListActivity.start(this)
            })
        }

        // Created once per activity instance and shown or dismissed by the two resource handlers.
        loadingDialog = LoadingDialogs.create(this, "Loading...")
        savingDialog = LoadingDialogs.create(this, "Saving Contact...")

        Shake.addPrivateView(address1Input)
        Shake.addPrivateView(address2Input)
    }


    // ===== User input =====
    private fun bindTextWatchers() {
        // Each watcher acts only in afterTextChanged and rereads the view's current text instead
        // of using the Editable argument. It trims every character at or below a space, so both
        // spaces and control characters go, for example "  Smith \n" becomes "Smith". Because it
        // fires on typing and on programmatic setText alike, the view model always holds the
        // latest trimmed text.
        if (titlesInput != null) {
            titlesInput!!.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable) {
                    viewModel.setTitle(titlesInput?.text.toString().trim { it <= ' ' })
                }
            })
        }
        // Same pattern as the title watcher: each remaining field feeds its own setter on the view
        // model.
        if (firstNameInput != null) {
            firstNameInput!!.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(editable: Editable) {
                    viewModel.setFirstName(firstNameInput?.text.toString().trim { it <= ' ' })
                }
            })
        }
        if (lastNameInput != null) {
            lastNameInput!!.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(editable: Editable) {
                    viewModel.setLastName(lastNameInput?.text.toString().trim { it <= ' ' })
                }
            })
        }
        if (address1Input != null) {
            address1Input!!.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(editable: Editable) {
                    viewModel.setAddress1(address1Input?.text.toString().trim { it <= ' ' })
                }
            })
        }
        if (address2Input != null) {
            address2Input!!.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(editable: Editable) {
                    viewModel.setAddress2(address2Input?.text.toString().trim { it <= ' ' })
                }
            })
        }
        if (cityInput != null) {
            cityInput!!.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(editable: Editable) {
                    viewModel.setCity(cityInput?.text.toString().trim { it <= ' ' })
                }
            })
        }
        if (stateInput != null) {
            stateInput!!.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(editable: Editable) {
                    viewModel.setState(stateInput?.text.toString().trim { it <= ' ' })
                }
            })
        }
        if (zipInput != null) {
            zipInput!!.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(editable: Editable) {
                    viewModel.setZip(zipInput?.text.toString().trim { it <= ' ' })
                }
            })
        }
    }

    // ===== Prefill from Address Book contact =====

    private fun fillAddress(address: Address) {
        // Used both for prefill and for address builder results. Every setText here fires that
        // field's watcher at once, so the view model first gets the trimmed text.
        if (address1Input != null) {
            address1Input!!.setText(address.line1)
        }
        if (address2Input != null) {
            address2Input!!.setText(address.line2)
        }
        if (cityInput != null) {
            cityInput!!.setText(address.city)
        }
        if (stateInput != null) {
            stateInput!!.setText(address.state)
        }
        if (zipInput != null) {
            zipInput!!.setText(address.zipcode)
        }

        // These calls run after the watchers above, so the view model ends with the address values
        // exactly as given, untrimmed, and the later value wins.
        viewModel.setAddress1(address.line1)
        viewModel.setAddress2(address.line2)
        viewModel.setCity(address.city)
        viewModel.setState(address.state)
        viewModel.setZip(address.zipcode)
    }


    /**
     * Returns at once when the intent carries no "fromAddressBookContact"; that is the plain
     * new-contact case. Called only from onCreate, after the view model exists.
     */
    private fun prefillFromContact() {
        val contact = intent.getParcelableExtra<AddressBookContact?>("fromAddressBookContact") ?: return

        // The screen title changes only in this prefill case.
        setTitle(getString(R.string.contact_connected_add_as_contact))

        // Prefill name
        if (firstNameInput != null) {
            firstNameInput!!.setText(contact.firstName)
        }
        if (lastNameInput != null) {
            lastNameInput!!.setText(contact.lastName)
        }

        // As in fillAddress, these overwrite the trimmed values the watchers just set with the
        // contact's raw names.
        viewModel.setFirstName(contact.firstName)
        viewModel.setLastName(contact.lastName)

        // Prefill address
        val address: Address? = contact.address
        // A contact without an address prefills only the names.
        if (address != null) {
            fillAddress(address)
        }
    }

    // ===== ActivityResults

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Handles two chained results. A base from the base list opens the address builder with
        // its id and name, and an address from the builder fills the form. Both helpers get the
        // same three arguments, and a null from either one skips its step.
        super.onActivityResult(requestCode, resultCode, data)
        val selectedBase: MilitaryBaseLocation? = BaseListActivity.getSelectedBase(requestCode, resultCode, data)
        if (selectedBase != null) {
            AddressBuilderActivity.start(
                this,
                selectedBase.id,
                selectedBase.name
            )
        }

        val addr: Address? = AddressBuilderActivity.getAddressResult(requestCode, resultCode, data)
        if (addr != null) {
            fillAddress(addr)
        }
    }

    // ===== Navigation =====

    private fun superOnBackPressed() {
        // Lets the dialog's anonymous listener run the platform's default back behaviour without
        // re-entering the override below, which would show the dialog again.
        super.onBackPressed()
    }

    override fun onBackPressed() {
        // The dialog appears only in letter recipient mode with unsaved changes. Otherwise back
        // leaves at once.
        if (viewModel.isLetterRecipientMode && viewModel.hasUnsavedChanges()) {
            val actionDialog: CymedorActionDialog = CymedorActionDialog.Factory.create(
                getString(R.string.new_contact_back_save_dialog_title),
                getString(R.string.new_contact_back_save_dialog_body),
                null,
                null,
                getString(R.string.new_contact_back_save_dialog_cta_negative),
                getString(R.string.new_contact_back_save_dialog_cta_positive),
                CymedorActionDialog.ButtonLayout.VERTICAL
            )
            actionDialog.setListener(object : CymedorActionDialog.ActionListener {
                // The positive button logs the same events as the menu actions, then calls save
                // with true, whereas the menu calls save(false). handleSaveResource goes back when
                // the result data is true.
                override fun onPositiveClick() {
                    val funnelOrigin = intent.getParcelableExtra<FunnelOrigin?>("funnelOrigin")
                    if (funnelOrigin != null) {
                        eventLogger.logFunnelOrigin(funnelOrigin)
                        val activityOrigin: AddressBookContact? =
                            intent.getParcelableExtra("fromAddressBookContact")
                        if (activityOrigin != null) {
                            eventLogger.logSaveAddressBookContactFlow(funnelOrigin)
                        }
                    }

                    viewModel.save(true)
                }

                // Leaves without saving, skipping the keyboard hiding and exit animation of the
                // plain path.
                override fun onNegativeClick() {
                    superOnBackPressed()
                }
            })
            actionDialog.show(supportFragmentManager, null)
        } else {
            // Hides the keyboard and plays an exit animation that reverses the one set in
            // onCreate.
            super.onBackPressed()
            KeyboardUtils.hide(this)
            overridePendingTransition(R.anim.ks_fade_in_slide_in_left, R.anim.ks_slide_out_right)
        }
    }

    /**
     * The order here matters: views and listeners first, then the view model and its observers,
     * then mode, prefill and the titles request.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_new_contact)
        // Enter animation, paired with the exit animation in onBackPressed.
        overridePendingTransition(R.anim.ks_slide_in_right, R.anim.ks_fade_out_slide_out_left)

        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true)
        }
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(true)
        }

        // Must run before any code that reads the view fields; it is also where the dialogs and
        // adapters are created.
        bindViews()

        // letter navigator
        letterNavigator = LetterNavigatorFactory.get(this).create()

        // viewmodel
        viewModel = ViewModelProviders.of(this, cymedorViewModelFactory).get(
            NewContactViewModel::class.java
        )

        // The observers are bound to this activity's lifecycle. Titles drive the loading dialog
        // and adapter, and the save result drives navigation.
        viewModel.titlesLiveData().observe(this, Observer { resource: Resource<List<RecipientTitleResponse?>> ->
            handleTitlesResource(resource)
        })
        viewModel.saveLiveData().observe(this, Observer { resource: Resource<Boolean?> ->
            handleSaveResource(resource)
        })

        // The emitted value is ignored; updateFullName reads viewModel.fullName directly.
        viewModel.fullNameLiveData().observe(this, Observer { resource: Resource<Any?>? ->
            updateFullName()
        })
        // Each error stream maps to one layout. A null error clears that layout's error text.
        viewModel.firstNameErrorLiveData().observe(this, Observer { error: String? ->
            showError(firstNameLayout, error)
        })
        viewModel.lastNameErrorLiveData().observe(this, Observer { error: String? ->
            showError(lastNameLayout, error)
        })
        viewModel.address1ErrorLiveData().observe(this, Observer { error: String? ->
            showError(address1Layout, error)
        })
        viewModel.address2ErrorLiveData().observe(this, Observer { error: String? ->
            showError(address2Layout, error)
        })
        viewModel.cityErrorLiveData().observe(this, Observer { error: String? ->
            showError(cityLayout, error)
        })
        viewModel.stateErrorLiveData().observe(this, Observer { error: String? ->
            showError(stateLayout, error)
        })
        viewModel.zipErrorLiveData().observe(this, Observer { error: String? ->
            showError(zipLayout, error)
        })

        // Defaults to false when the extra is missing. Launcher.startActivity always passes false,
        // and only createArguments can request true.
        viewModel.setLetterRecipientMode(intent.getBooleanExtra("letterRecipientMode", false))
        // Logged each time onCreate runs, so it is logged again when the activity is recreated.
        val funnelOrigin = intent.getParcelableExtra<FunnelOrigin?>("funnelOrigin")
        if (funnelOrigin != null) {
            eventLogger.logFunnelEntry(funnelOrigin)
        }
        prefillFromContact()
        // Requested last, after the titles observer is registered, so the loading and result
        // states reach handleTitlesResource.
        viewModel.loadTitles()
    }

    /**
     * The menu is chosen from the intent extra, not the view model: "next" in letter mode, "save"
     * otherwise. Both items end in save(false).
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        if (intent.getBooleanExtra("letterRecipientMode", false)) {
            menuInflater.inflate(R.menu.menu_next_text, menu)
        } else {
            menuInflater.inflate(R.menu.menu_save_text, menu)
        }
        return true
    }

    /**
     * A null layout makes this a no-op, matching the nullable view lookups in bindViews.
     */
    private fun showError(inputLayout: TextInputLayout?, error: String?) {
        if (inputLayout == null) {
            return
        }
        inputLayout.error = error
    }

    private fun updateFullName() {
        if (fullNameView != null) {
            fullNameView!!.text = viewModel.fullName
        }
    }


    /**
     * Loading shows the dialog. An error dismisses it and shows a warning snackbar anchored on the
     * titles input, with no snackbar if that view is missing. Success dismisses it and passes the
     * data to the adapter's addAll.
     */
    private fun handleTitlesResource(resource: Resource<List<RecipientTitleResponse?>>) {
        if (resource.isLoading()) {
            if (loadingDialog != null) {
                loadingDialog!!.show()
            }
        } else if (resource.isError()) {
            if (loadingDialog != null) {
                loadingDialog!!.dismiss()
            }

            if (titlesInput == null) {
                return
            }
            val bar = CymedorSnackbar.FACTORY.makeShortWarningSnackbar(titlesInput!!, resource.getMessage())
            if (bar != null) {
                bar.show()
            }
        } else if (resource.isSuccess()) {
            if (loadingDialog != null) {
                loadingDialog!!.dismiss()
            }
            titlesAdapter.addAll(resource.getData())
        }
    }


    /**
     * Routes on the save outcome. A true data value goes back. Otherwise, for example after
     * save(false) from the "next" item in letter mode, the letter flow opens; in the other mode
     * the contact is returned as this activity's result.
     */
    private fun handleSaveResource(resource: Resource<Boolean?>) {
        if (resource.isLoading()) {
            savingDialog?.show()
        } else if (resource.isError()) {
            savingDialog?.dismiss()
            if (titlesInput == null) return

            val bar = CymedorSnackbar.FACTORY.makeShortWarningSnackbar(titlesInput!!, resource.message)
            if (bar != null) {
                bar.show()
            }
        } else if (resource.isSuccess()) {
            savingDialog?.dismiss()
            // After a successful save, logSaveAddressBookContact is logged when both extras exist.
            // This differs from the ...Flow event logged before the save starts.
            val funnelOrigin = intent.getParcelableExtra<FunnelOrigin?>("funnelOrigin")
            if (funnelOrigin != null) {
                eventLogger.logFunnelOrigin(funnelOrigin)
                val activityOrigin: AddressBookContact? = intent.getParcelableExtra("fromAddressBookContact")
                if (activityOrigin != null) {
                    eventLogger.logSaveAddressBookContact(funnelOrigin)
                }
            }

            // The data is force-unwrapped, so a successful save result must carry a non-null
            // Boolean.
            if (resource.getData()!!) {
                superOnBackPressed()
            } else {
                if (viewModel.isLetterRecipientMode) {
                    openLetterFlow()
                } else {
                    returnContactResult()
                }
            }
        }
    }


    /**
     * The home button goes through onBackPressed, so the up arrow gets the same unsaved-changes
     * dialog as the back key.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val itemId = item.itemId
        if (itemId == android.R.id.home) {
            onBackPressed()
            return true
        }

        // Both action ids log the same events and call save(false); only the menu shown differs by
        // mode.
        if (itemId == R.id.action_next) {
            val funnelOrigin = intent.getParcelableExtra<FunnelOrigin?>("funnelOrigin")
            if (funnelOrigin != null) {
                eventLogger.logFunnelOrigin(funnelOrigin)
                val activityOrigin: AddressBookContact? = intent.getParcelableExtra("fromAddressBookContact")
                if (activityOrigin != null) {
                    eventLogger.logSaveAddressBookContactFlow(funnelOrigin)
                }
            }

            viewModel.save(false)
        } else if (itemId == R.id.action_save) {
            val funnelOrigin = intent.getParcelableExtra<FunnelOrigin?>("funnelOrigin")
            if (funnelOrigin != null) {
                eventLogger.logFunnelOrigin(funnelOrigin)
                val activityOrigin: AddressBookContact? = intent.getParcelableExtra("fromAddressBookContact")
                if (activityOrigin != null) {
                    eventLogger.logSaveAddressBookContactFlow(funnelOrigin)
                }
            }

            viewModel.save(false)
        }

        // Returns super's result even for the items handled above.
        return super.onOptionsItemSelected(item)
    }

    companion object Launcher {
        /**
         * Uses the same keys the activity reads from its intent; a caller must put this Bundle
         * into the launching intent as extras for them to be seen.
         */
        fun createArguments(isLetterRecipientMode: Boolean, funnelOrigin: FunnelOrigin): Bundle {
            val args = Bundle()
            args.putBoolean("letterRecipientMode", isLetterRecipientMode)
            args.putParcelable("funnelOrigin", funnelOrigin)
            return args
        }

        /**
         * Always starts in non-letter mode with request code 10122, which is where
         * returnContactResult's result arrives. The contact extra is added only when given, and
         * only then does prefill and the title change happen.
         */
        fun startActivity(context: Activity, funnelOrigin: FunnelOrigin, fromAddressBookContact: AddressBookContact?) {
            val intent = Intent(context, NewContactActivity::class.java)
            intent.putExtra("letterRecipientMode", false)
            intent.putExtra("funnelOrigin", funnelOrigin)
            if (fromAddressBookContact != null) {
                intent.putExtra("fromAddressBookContact", fromAddressBookContact)
            }
            context.startActivityForResult(intent, 10122)
        }
    }
}
