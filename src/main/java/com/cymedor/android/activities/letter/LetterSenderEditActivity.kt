package com.cymedor.android.activities.letter

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.EditText
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.material.snackbar.Snackbar
import com.cymedor.android.R
import com.cymedor.android.arch.Resource
import com.cymedor.android.custom.CoachMark
import com.cymedor.android.model.Address
import com.cymedor.android.model.User
import com.cymedor.android.model.letters.LetterDraftUser
import com.cymedor.android.persistence.PersistenceStore
import com.cymedor.android.views.snackbar.CymedorSnackbar
import logging.Logger
import states.StateUtils
import navigation.LetterNavigatorFactory
import utils.KeyboardUtils
import utils.LoadingDialogs
import utils.NavigationHelper
import adapters.PredictionsAdapter
import viewmodels.ViewModelFactory
import letters.LetterSenderConfirmViewModel
import dialogs.LoadingDialog
import listeners.AddressSelectionListener
import base.BaseActivity
import analytics.EventLogger
import javax.inject.Inject

class LetterSenderEditActivity : BaseActivity() {

    @Inject lateinit var eventLogger: EventLogger

    @Inject lateinit var cymedorViewModelFactory: ViewModelFactory
    @Inject lateinit var persistence: PersistenceStore

    private lateinit var viewModel: LetterSenderConfirmViewModel

    private lateinit var predictionsAdapter: PredictionsAdapter

    private val requiredFields = arrayListOf<EditText>()

    /**
     * Starts false and becomes true on the first text change in any of the seven fields;
     * submitSender uses it to decide whether the sender is also written to the draft.
     */
    private var addressChanged: Boolean = false

    /**
     * Created at the end of onCreate; every handler reaches it through ?., so a state delivered
     * while it is still null shows no dialog.
     */
    private var progressDialog: LoadingDialog? = null

    private var firstNameField: EditText? = null
    private var lastNameField: EditText? = null
    private var address1Field: AutoCompleteTextView? = null
    private var address2Field: EditText? = null
    private var cityField: EditText? = null
    private var stateField: AutoCompleteTextView? = null
    private var zipField: EditText? = null

    /**
     * The keyboard is hidden after super.onBackPressed, which has already started finishing the
     * activity.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        KeyboardUtils.hideKeyboard(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sender_edit)

        bindViews()
        // Setup action bar
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_x)

        // Must run before setupAddressWatcher and the observers below, since both use viewModel,
        // and after bindViews, since the watcher attaches to address1Field.
        viewModel = ViewModelProvider(this, cymedorViewModelFactory).get(LetterSenderConfirmViewModel::class.java)
        setupAddressWatcher()
        viewModel.setPredictionListener(AddressSelectionListener(this))

        LetterNavigatorFactory.instance.create(this).navigate()

        // Observers are tied to this activity's lifecycle, so each handler only runs while the
        // activity is at least started.
        viewModel.sendState.observe(this, Observer { resource -> handleSendResult(resource) })
        viewModel.currentUserState.observe(this, Observer { currentUserState -> handleUserState(currentUserState) })
        viewModel.predictions.observe(this, Observer { predictionListResource -> handlePredictions(predictionListResource) })
        viewModel.address.observe(this, Observer { addressResource -> handleAddressResult(addressResource) })

        progressDialog = LoadingDialogs.create(this)


        eventLogger.logScreenView()
        eventLogger.logStart()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Runs before the menu is inflated; the coach mark code is posted to a Handler so it looks
        // up the save item's view on a later pass.
        showCoachMarkIfNeeded()
        menuInflater.inflate(R.menu.menu_save_text, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_save -> {
                eventLogger.logSaveClicked()
                submitSender()
                true
            }
            // The toolbar up button goes through onBackPressed so the keyboard is hidden there
            // too.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }

    }

    override fun onStart() {
        super.onStart()
        // Called on every start, not just the first, so returning to the screen reloads the user
        // and refills the fields.
        viewModel.loadCurrentUser()
    }

    /**
     * Loading shows the dialog; an error dismisses it and shows the message in a warning snackbar
     * anchored to the first name field; success returns RESULT_OK with an empty Intent to the
     * activity that called start.
     */
    private fun handleSendResult(resource: Resource<Void>) {
        if (resource.isLoading) {
            progressDialog?.show()
        }
        else if (resource.isError) {
            progressDialog?.dismiss()
            firstNameField?.let {
                CymedorSnackbar.FACTORY.makeSnackbar(it, resource.message, Snackbar.LENGTH_LONG, null, null, CymedorSnackbar.Style.WARNING)?.show()
            }
        } else if (resource.isSuccess) {
            this@LetterSenderEditActivity.progressDialog?.dismiss()
            setResult(Activity.RESULT_OK, Intent())
            finish()
        }

    }

    private fun setupAddressWatcher() {
        viewModel.initialize()
        address1Field?.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(textField: Editable?) {
                viewModel.updateAddressQuery(textField.toString())

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    /**
     * Names are always set. Address fields are only overwritten when the user has an address;
     * otherwise they keep whatever they already hold.
     */
    private fun fillUserFields(user: User) {

        firstNameField?.setText(user.firstName)
        lastNameField?.setText(user.lastName)

        val address = user.address
        if (address != null) {
            address1Field?.setText(address.line1)
            address2Field?.setText(address.line2)
            cityField?.setText(address.city)
            stateField?.setText(address.state)
            zipField?.setText(address.zipcode)
        }
    }

    /**
     * Only runs when areRequiredFieldsFilled passes; otherwise a warning snackbar is shown and
     * nothing is saved.
     */
    private fun submitSender() {
        if (areRequiredFieldsFilled()) {
            val senderAddress = LetterDraftUser()

            // trim with it <= ' ' removes leading and trailing spaces and control characters, so "
            // Ann\n" becomes "Ann".
            senderAddress.firstName = firstNameField?.text.toString().trim { it <= ' ' }
            senderAddress.lastName = lastNameField?.text.toString().trim { it <= ' ' }
            // Built from the trimmed parts, so "Ann" and "Lee" give "Ann Lee".
            senderAddress.fullName = senderAddress.firstName + " " + senderAddress.lastName

            val address1 = address1Field?.text.toString().trim { it <= ' ' }
            val address2 = address2Field?.text.toString().trim { it <= ' ' }
            val city = cityField?.text.toString().trim { it <= ' ' }
            val stateText = stateField?.text.toString().trim { it <= ' ' }
            val zip = zipField?.text.toString().trim { it <= ' ' }

            senderAddress.address = Address(address1, address2, city, stateText, zip)

            // saveSender always runs; saveSenderToDraft is added only when a field changed, and
            // its result is not observed here.
            this.viewModel.saveSender(senderAddress)
            if (addressChanged) {
                viewModel.saveSenderToDraft(senderAddress)
            }
        } else {
            firstNameField?.let {
                CymedorSnackbar.FACTORY.makeSnackbar(it, "Please complete all address fields", Snackbar.LENGTH_LONG, null, null, CymedorSnackbar.Style.WARNING)?.show()
            }
        }
    }

    private fun bindViews() {
        firstNameField = findViewById(R.id.sender_first_name)
        lastNameField = findViewById(R.id.sender_last_name)
        address1Field = findViewById(R.id.sender_confirm_address1)
        address2Field = findViewById(R.id.sender_confirm_address2)
        cityField = findViewById(R.id.sender_confirm_city)
        stateField = findViewById(R.id.sender_confirm_state)
        zipField = findViewById(R.id.sender_confirm_zip)

        // Populate required fields so we can validate them
        firstNameField?.let { requiredFields.add(it) }
        lastNameField?.let { requiredFields.add(it) }
        address1Field?.let { requiredFields.add(it) }
        cityField?.let { requiredFields.add(it) }
        stateField?.let { requiredFields.add(it) }
        zipField?.let { requiredFields.add(it) }

        // One watcher is shared by all seven fields; it only sets addressChanged and never resets
        // it.
        val watcher = object: TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                addressChanged = true
            }
        }
        firstNameField?.addTextChangedListener(watcher)
        lastNameField?.addTextChangedListener(watcher)
        address1Field?.addTextChangedListener(watcher)
        address2Field?.addTextChangedListener(watcher)
        cityField?.addTextChangedListener(watcher)
        stateField?.addTextChangedListener(watcher)
        zipField?.addTextChangedListener(watcher)

        // The state dropdown lists StateUtils.states(); a picked entry is replaced by its state
        // code.
        val adapter = ArrayAdapter(this, android.R.layout.simple_dropdown_item_1line, StateUtils.states())
        stateField?.setAdapter(adapter)
        // Replace the picked entry with its state code
        stateField?.setOnItemClickListener { _,_,_,_->
            stateField?.setText(StateUtils.toStateCode(stateField?.text.toString()))
        }


        // Filled by handlePredictions. Picking a row passes that prediction to selectPrediction,
        // and the resolved address arrives in handleAddressResult; a null item is ignored.
        predictionsAdapter = PredictionsAdapter.create(this)
        address1Field?.setAdapter(predictionsAdapter)
        address1Field?.setOnItemClickListener { _,_,position,_ ->
            val prediction = predictionsAdapter.getItem(position)
            prediction?.let(viewModel::selectPrediction)
        }

    }

    /**
     * If the save item's view cannot be found when the posted code runs, an exception is logged
     * instead of thrown and no coach mark is shown.
     */
    private fun showCoachMarkIfNeeded() {
        if (viewModel.shouldShowCoachMark()) {
            Handler().post {
                val saveIcon = findViewById<View>(R.id.action_save)
                if (saveIcon != null)
                    CoachMark.CoachMarkBuilder(this)
                        .withText(getString(R.string.coach_mark_confirm_sender))
                        .anchorTo(saveIcon)
                        .build()
                        .show()
                else Logger.logException(NullPointerException("Menu View for R.id.action_save is null"))
            }
        }
    }

    /**
     * A field counts as filled when its text has at least one character left after trimming, so "
     * " fails. If the list were empty, all would return true.
     */
    private fun areRequiredFieldsFilled(): Boolean {
        return requiredFields.all { field -> field.text.toString().trim { it <= ' ' }.isNotEmpty() }
    }

    /**
     * Loading shows the dialog; error and success hide it rather than dismiss it. Success clears
     * the dropdown, writes all five parts of the resolved Address into the fields, then calls
     * NavigationHelper.instance.goBack.
     */
    private fun handleAddressResult(selection: Resource<Address>) {
        if (selection.isLoading) {
            progressDialog?.show()
        } else if (selection.isError) {
            progressDialog?.hide()
            firstNameField?.let {
                CymedorSnackbar.FACTORY.makeSnackbar(it, selection.message, Snackbar.LENGTH_LONG, null, null, CymedorSnackbar.Style.WARNING)?.show()
            }
        } else if (selection.isSuccess) {
            progressDialog?.hide()
            predictionsAdapter.clear()
            address1Field?.setText(selection.data.line1)
            address2Field?.setText(selection.data.line2)
            cityField?.setText(selection.data.city)
            stateField?.setText(selection.data.state)
            zipField?.setText(selection.data.zipcode)

            NavigationHelper.instance.goBack(this)
        }
    }

    /**
     * The dialog is dismissed in all three states, including loading, so the user load never shows
     * it. Success fills the fields from the returned User.
     */
    private fun handleUserState(currentUserState: Resource<User>) {
        if (currentUserState.isLoading) {
            progressDialog?.dismiss()
        } else if (currentUserState.isError) {
            progressDialog?.dismiss()
            firstNameField?.let {
                CymedorSnackbar.FACTORY.makeSnackbar(it, currentUserState.message, Snackbar.LENGTH_LONG, null, null, CymedorSnackbar.Style.WARNING)?.show()
            }
        } else if (currentUserState.isSuccess) {
            progressDialog?.dismiss()
            fillUserFields(currentUserState.data)
        }
    }

    /**
     * Loading is ignored. Success replaces the dropdown rows, and an error shows the message in a
     * warning snackbar.
     */
    private fun handlePredictions(predictionsList: Resource<List<AutocompletePrediction>>) {
        if (predictionsList.isSuccess) {
            predictionsAdapter.updatePredictions(predictionsList.data)
        } else if (predictionsList.isError) {
            firstNameField?.let {
                CymedorSnackbar.FACTORY.makeSnackbar(it, predictionsList.message, Snackbar.LENGTH_LONG, null, null, CymedorSnackbar.Style.WARNING)?.show()
            }
        }
    }

    companion object {
        /**
         * Started for a result with request code 950; the caller receives RESULT_OK in
         * onActivityResult when the save succeeds.
         */
        fun start(activity: Activity) {
            activity.startActivityForResult(Intent(activity, LetterSenderEditActivity::class.java), 950)
        }
    }
}
