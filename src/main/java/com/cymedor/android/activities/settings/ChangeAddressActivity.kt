/*
 * Lets the user change their stored address, either by picking a Places autocomplete prediction or
 * by typing line, city, state and zipcode fields directly. The activity observes four LiveData
 * streams on ChangeAddressViewModel: the stored address, predictions, the resolved selection and
 * the save outcome. Each handler shows or dismisses one shared progress dialog, and some also
 * switch between the search layout and the manual-entry layout. While the activity is started,
 * text typed in the search field is fed to queryPredictions, and the save menu action sends the
 * trimmed fields to updateAddress. A base picked in BaseListActivity opens AddressBuilderActivity,
 * and the address it returns fills the fields.
 */
package com.cymedor.android.activities.settings

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.material.snackbar.Snackbar
import com.cymedor.android.R
import com.cymedor.android.activities.form.AddressBuilderActivity
import com.cymedor.android.activities.form.BaseListActivity
import com.cymedor.android.adapters.l.PredictionsAdapter
import com.cymedor.android.arch.Resource
import com.cymedor.android.h.BaseActivity
import com.cymedor.android.i.ViewModelErrorHandler
import com.cymedor.android.m.PlacesUtils
import com.cymedor.android.model.Address
import com.cymedor.android.model.main.CurrentUserModel
import com.cymedor.android.t.ActivityHelper
import com.cymedor.android.t.KeyboardUtils
import com.cymedor.android.t.NetworkUtils
import com.cymedor.android.t.ProgressDialogs
import com.cymedor.android.u.ChangeAddressViewModel
import com.cymedor.android.u.ViewModelFactory
import com.syvinor.shake.Shake
import i.a.a.f
import java.util.concurrent.TimeUnit
import k.c.o.b

class ChangeAddressActivity : BaseActivity() {

    /**
     * Must be assigned before onCreate reaches the ViewModelProvider call; as a lateinit property,
     * reading it unassigned throws UninitializedPropertyAccessException.
     */
    lateinit var cymedorViewModelFactory: ViewModelFactory

    private lateinit var viewModel: ChangeAddressViewModel

    private lateinit var predictionsAdapter: PredictionsAdapter

    private var manualAddressLayout: LinearLayout? = null
    private var resetButton: Button? = null
    private var line1Input: EditText? = null
    private var line2Input: EditText? = null
    private var cityInput: EditText? = null
    private var stateInput: AutoCompleteTextView? = null
    private var zipcodeInput: EditText? = null
    private var selectBaseButton: Button? = null

    private var addressSearchLayout: LinearLayout? = null
    private var addressSearchInput: AutoCompleteTextView? = null
    private var enterManuallyButton: Button? = null

    private var progressDialog: f? = null

    /**
     * Set only by fillFields and never cleared, so once a builder address is filled in, later
     * user-address successes no longer overwrite the fields or change which layout is shown.
     */
    private var builderAddressFilled = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_changeaddress)

        overridePendingTransition(R.anim.ks_slide_in_right, R.anim.ks_fade_out_slide_out_left)

        supportActionBar?.apply {
            r(true)
            s(true)
        }

        // The view model is created before initViews because initViews reads canChooseBase and its
        // prediction click listener calls selectPrediction.
        viewModel = ViewModelProvider(this, cymedorViewModelFactory).get(ChangeAddressViewModel::class.java)
        viewModel.setErrorHandler(ViewModelErrorHandler(this))

        initViews()

        // Observers are tied to this activity's lifecycle, so handlers run only while it is at
        // least started.
        viewModel.userAddress.observe(this, Observer {
            handleUserAddress(it)
        })

        viewModel.predictions.observe(this, Observer {
            handlePredictions(it)
        })

        viewModel.selectedAddress.observe(this, Observer {
            handleSelection(it)
        })

        viewModel.update.observe(this, Observer {
            handleUpdate(it)
        })
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_save_text, menu)
        return true
    }

    /**
     * Returns true for the two handled items; any other item goes to the superclass so its default
     * handling still applies.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
            }
            R.id.action_save -> {
                saveAddress()
            }
            else -> return super.onOptionsItemSelected(item)
        }

        return true
    }

    private fun initViews() {
        manualAddressLayout = findViewById(R.id.ll_change_address)
        resetButton = findViewById(R.id.btn_reset_address)
        line1Input = findViewById(R.id.change_address_line1)
        line2Input = findViewById(R.id.change_address_line2)
        cityInput = findViewById(R.id.change_address_city)
        stateInput = findViewById(R.id.change_address_state_actv)
        zipcodeInput = findViewById(R.id.change_address_zipcode)
        selectBaseButton = findViewById(R.id.select_base_button)

        addressSearchLayout = findViewById(R.id.ll_address_search)
        addressSearchInput = findViewById(R.id.actv_address_search)
        enterManuallyButton = findViewById(R.id.btn_enter_manually)

        // Opens the base list; its result comes back through onActivityResult, which then starts
        // the address builder.
        selectBaseButton?.setOnClickListener { v ->
            BaseListActivity.start(this@ChangeAddressActivity)
        }

        resetButton?.setOnClickListener {
            setManualEntryVisible(false)
        }

        enterManuallyButton?.setOnClickListener {
            setManualEntryVisible(true)
        }

        // After a state is picked from the dropdown, the field text is replaced by what
        // PlacesUtils.getStateAbbr returns for that text.
        val adapter = ArrayAdapter(this, android.R.layout.simple_dropdown_item_1line, PlacesUtils.states)
        stateInput?.setAdapter(adapter)
        stateInput?.setOnItemClickListener { parent, view, position, id ->
            val state = PlacesUtils.getStateAbbr(stateInput?.text.toString())
            stateInput?.setText(state)
        }

        // Prefills from the cached user model so the fields are not blank before the view model
        // delivers the stored address.
        line1Input?.setText(CurrentUserModel.instance().mAddress1)
        line2Input?.setText(CurrentUserModel.instance().mAddress2)
        cityInput?.setText(CurrentUserModel.instance().mCity)
        stateInput?.setText(CurrentUserModel.instance().mState)
        zipcodeInput?.setText(CurrentUserModel.instance().mZipcode)

        selectBaseButton?.let {
            // The base picker is hidden when the view model says no base can be chosen.
            it.visibility = if(viewModel.canChooseBase) { View.VISIBLE } else { View.GONE }
        }

        predictionsAdapter = PredictionsAdapter.create(this)
        addressSearchInput?.setAdapter(predictionsAdapter)
        // A null item at the tapped position is ignored, so nothing is sent to the view model.
        addressSearchInput?.setOnItemClickListener { _, _, position, _ ->
            val p = predictionsAdapter.getItem(position)
            if(p != null) {
                viewModel.selectPrediction(p)
            }
        }

        progressDialog = ProgressDialogs.create(this, "Updating Address")

        // Both street-line fields are registered as private views.
        Shake.addPrivateView(line1Input)
        Shake.addPrivateView(line2Input)
    }

    /**
     * A loading state shows the dialog. Every other state dismisses it first. A success that
     * arrives after a builder fill is ignored, so typed builder data stays.
     */
    private fun handleUserAddress(result: Resource<Address>) {
        when {
            result.isLoading -> progressDialog?.show()
            else -> {
                progressDialog?.dismiss()

                when{
                    result.isSuccess && !builderAddressFilled -> {
                        val address = result.data

                        // Falls back to the search view when there is no address or nothing was filled in
                        address?.let { current ->
                            if (current.isPopulated) {
                                setManualEntryVisible(true)

                                line1Input?.setText(current.line1)
                                line2Input?.setText(current.line2)
                                cityInput?.setText(current.city)
                                stateInput?.setText(current.state)
                                zipcodeInput?.setText(current.zipcode)
                            } else {
                                setManualEntryVisible(false)
                            }
                        } ?: setManualEntryVisible(false)
                    }
                    result.isError -> {
                        val message = result.message
                        showMessage(message)
                    }
                }
            }
        }
    }

    /**
     * Success replaces the dropdown's contents. Loading states change nothing, since this handler
     * does not touch the progress dialog.
     */
    private fun handlePredictions(result: Resource<List<AutocompletePrediction>>) {
        when {
            result.isSuccess -> predictionsAdapter.updatePredictions(result.data)
            result.isError -> {
                val message = result.message
                showMessage(message)
            }
        }
    }

    /**
     * Any state that is neither loading nor success is reported through showMessage, not only
     * explicit errors.
     */
    private fun handleSelection(result: Resource<Address>) {
        when {
            result.isLoading -> progressDialog?.show()
            else -> {
                progressDialog?.dismiss()

                when {
                    result.isSuccess -> {
                        // The dropdown is cleared because a prediction has been resolved and the
                        // search layout is about to be hidden.
                        predictionsAdapter.clear()
                        setManualEntryVisible(true)

                        line1Input?.setText(result.data.line1)
                        line2Input?.setText(result.data.line2)
                        cityInput?.setText(result.data.city)
                        stateInput?.setText(result.data.state)
                        zipcodeInput?.setText(result.data.zipcode)
                    }
                    else -> {
                        val message = result.message
                        showMessage(message)
                    }
                }
            }
        }
    }

    /**
     * Any finished state that is not an error counts as saved: a short toast confirms it and the
     * screen closes through onBackPressed.
     */
    private fun handleUpdate(result: Resource<Void>) {
        when {
            result.isLoading -> progressDialog?.show()
            else -> {
                progressDialog?.dismiss()

                when {
                    result.isError -> {
                        val message = result.message
                        showMessage(message)
                    }
                    else -> {
                        Toast.makeText(applicationContext, "Address updated.", Toast.LENGTH_SHORT).show()
                        onBackPressed()
                    }
                }
            }
        }
    }

    /**
     * The keyboard is hidden on every switch, so it does not stay open over the layout that is
     * being hidden. The search layout and the manual layout are always shown opposite to each
     * other, and the reset button follows the manual layout.
     */
    private fun setManualEntryVisible(isVisible: Boolean) {
        ActivityHelper.hideSoftKeyboard(this)
        if (isVisible) {
            addressSearchLayout?.visibility = View.GONE

            manualAddressLayout?.visibility = View.VISIBLE
            resetButton?.visibility = View.VISIBLE
        } else {
            manualAddressLayout?.visibility = View.GONE
            resetButton?.visibility = View.GONE

            addressSearchLayout?.visibility = View.VISIBLE
        }
    }

    override fun onStart() {
        super.onStart()

        // A new subscription is built on every start from the search field's text, filtered by
        // PlaceQueryFilter, with a 150 millisecond setting. Each query that passes is logged and
        // sent to queryPredictions. The result is kept so onStop can dispose of it.
        searchDisposable = addressSearchInput?.let { i.h.a.c.b.a(it) }
                       ?.p()
                       ?.d(150, TimeUnit.MILLISECONDS)
                       ?.h(PlaceQueryFilter)
                       ?.n(k.c.n.c.a.a())
                       ?.i(k.c.n.c.a.a())
                       ?.k { query: CharSequence ->
                               q.a.a.a("Search Places: %s", query)
                               viewModel.queryPredictions(query.toString())
                       }

        // Runs on every start, so coming back from another screen fetches the address again, and a
        // populated result replaces whatever the fields hold unless a builder address was filled in.
        viewModel.getUserAddress()
    }

    // Only searches once at least three characters were typed
    private object PlaceQueryFilter: k.c.p.e<CharSequence> {

        /**
         * Length counts spaces too, so "1 M" (3 chars) passes while "12" (2 chars) does not.
         */
        override fun a(query: CharSequence): Boolean = (query.length >= 3)

    }

    /**
     * Holds the subscription from onStart; it stays null if the search field was not found.
     */
    private var searchDisposable: b? = null

    override fun onStop() {
        super.onStop()

        // Disposing here pairs with the subscription built in onStart; without it, each restart
        // would add another search subscription.
        searchDisposable?.d()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Both result helpers are checked on every result, and each let block runs only when its
        // helper returns non-null. A picked base's id and name are passed on to start the address
        // builder.
        BaseListActivity.getBaseFromResult(requestCode, resultCode, data)?.let {
            AddressBuilderActivity.start(this@ChangeAddressActivity, it.id, it.name)
        }

        AddressBuilderActivity.getAddressFromResult(requestCode, resultCode, data)?.let {
            fillFields(it)
        }
    }

    /**
     * The flag is set before the fields are filled, so a stored-address success handled afterwards
     * keeps these values.
     */
    private fun fillFields(address: Address){
        builderAddressFilled = true
        line1Input?.setText(address.line1)
        line2Input?.setText(address.line2)
        cityInput?.setText(address.city)
        stateInput?.setText(address.state)
        zipcodeInput?.setText(address.zipcode)
    }

    override fun onBackPressed() {
        super.onBackPressed()

        KeyboardUtils.hideKeyboard(this)
        // The exit animations mirror the ones set in onCreate, so the screen slides back out to
        // the right.
        overridePendingTransition(R.anim.ks_fade_in_slide_in_left, R.anim.ks_slide_out_right)

    }

    /**
     * When offline, the no-connection error is anchored on the first line field and no update is
     * requested.
     */
    private fun saveAddress() {
        if(NetworkUtils.isConnected(this)) {
            // The trim predicate strips leading and trailing characters at or below a space, so "
            // 12 Main St\t" becomes "12 Main St".
            val line1 = line1Input?.text.toString().trim { it <= ' ' }
            val line2 = line2Input?.text.toString().trim { it <= ' ' }
            val city = cityInput?.text.toString().trim { it <= ' ' }
            val state = stateInput?.text.toString().trim { it <= ' ' }
            val zipcode = zipcodeInput?.text.toString().trim { it <= ' ' }

            viewModel.updateAddress(line1, line2, city, state, zipcode)
        } else {
            line1Input?.let {
                KeyboardUtils.showNoConnectionError(it)
            }
        }
    }

    /**
     * The snackbar is anchored on the first line field; if that view was not found, no message is
     * shown.
     */
    private fun showMessage(message: String) {
        line1Input?.let {
            Snackbar.Z(it, message, 0)
        }
    }
}
