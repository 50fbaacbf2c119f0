/*
 * Shows a letter's recipient address so the user can correct it and resubmit the letter. The
 * letter arrives as a parcelable intent extra built by createIntent. For a connected recipient,
 * only the two street lines can be edited; each keystroke is copied into modifiedAddress, and the
 * Save menu item writes that address back onto the recipient and hands the letter to the view
 * model. Example addresses for the recipient's zipcode load into a list, and the view model's
 * saveResult drives the progress dialog, the success dialog, analytics and error toasts. For a
 * recipient who is not connected, the editors and examples are hidden and Save is neither shown
 * nor enabled.
 */
package com.cymedor.android.activities.letter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cymedor.android.R
import com.cymedor.android.adapters.letter.ExampleAddressAdapter
import com.cymedor.android.arch.Resource
import com.cymedor.android.model.Address
import com.cymedor.android.model.ExampleMilitaryAddresses
import com.cymedor.android.model.letters.Letter
import logging.Logger
import io.intercom.android.sdk.Intercom
import javax.inject.Inject
import utils.LoadingDialogs
import factory.ViewModelFactory
import viewmodel.FixLetterAddressViewModel
import dialog.LoadingDialog
import military.MilitaryAddressManager
import base.BaseActivity
import analytics.EventLogger

class FixLetterAddressActivity : BaseActivity() {
    /**
     * These injected setters must be called before onCreate reaches the ViewModelProvider call,
     * because reading an unset lateinit property throws.
     */
    lateinit var cymedorViewModelFactory: ViewModelFactory
        @Inject set
    lateinit var militaryAddressManager: MilitaryAddressManager
        @Inject set
    lateinit var eventLogger: EventLogger
        @Inject set

    /**
     * Starts as the recipient's address and receives line1 and line2 edits; saveLetter assigns it
     * back to the recipient before saving.
     */
    private lateinit var modifiedAddress: Address
    private var adapter: ExampleAddressAdapter? = null
    private var progressDialog: LoadingDialog? = null

    /**
     * Stays uninitialized when the intent extra is missing or null, so any code that reads it
     * outside onCreate must check isInitialized first.
     */
    lateinit var letter: Letter
    private lateinit var letterOnHoldBanner: TextView
    private lateinit var recipientAddressViewGroup: LinearLayout
    private lateinit var nameEditor: EditText
    private lateinit var line1Editor: EditText
    private lateinit var line2Editor: EditText
    private lateinit var cityStateEditor: EditText
    private lateinit var exampleAddressViewGroup: LinearLayout
    private lateinit var recycler: RecyclerView
    private lateinit var contactSupport: LinearLayout
    private lateinit var viewModel: FixLetterAddressViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fix_letter_address)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            title = "Review Address"
        }

        bindViews()

        // Created once up front so that handleSaveResult can show and dismiss the same dialog
        // across loading and finished states.
        progressDialog = LoadingDialogs.create(this, "Saving letter...")
        viewModel = ViewModelProvider(this, cymedorViewModelFactory)
              .get(FixLetterAddressViewModel::class.java)
        // Observers are registered before the letter is read, so results from the load started
        // below are delivered to these handlers.
        viewModel.exampleAddresses.observe(this) { handleExampleAddresses(it) }
        viewModel.saveResult.observe(this) { handleSaveResult(it) }

        recycler.layoutManager = LinearLayoutManager(this)
        adapter = ExampleAddressAdapter()
        recycler.adapter = adapter

        // A missing extra leaves the activity open with only a toast; letter stays uninitialized,
        // which keeps Save hidden.
        if (!intent.hasExtra(KEY_LETTER)) {
            Toast.makeText(this, "Something went wrong while retrieving the letter", Toast.LENGTH_SHORT).show()
            return
        }
        letter = intent.getParcelableExtra(KEY_LETTER) ?: run {
            Toast.makeText(this, "Something went wrong while retrieving the letter", Toast.LENGTH_SHORT).show()
            return
        }

        val recipient = letter.recipient
        modifiedAddress = letter.recipient.address
        if (recipient.isConnected) {
            letterOnHoldBanner.setText(R.string.fix_on_hold_letter_to_connected_user)
            nameEditor.setText(recipient.fullName)
            line1Editor.setText(recipient.address.line1)
            line2Editor.setText(recipient.address.line2)
            cityStateEditor.setText(recipient.address.cityStateZip)

            // Only the street lines stay editable; name and city/state/zip are shown for reference
            // and cannot be changed.
            nameEditor.isEnabled = false
            cityStateEditor.isEnabled = false

            // The matching list arrives asynchronously through the exampleAddresses observer and
            // is handled by handleExampleAddresses.
            viewModel.loadExampleAddresses(recipient.address.zipcode)

            // Copies the whole field text on every change, so saveLetter can read modifiedAddress
            // without querying the EditText views.
            line1Editor.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    modifiedAddress.line1 = s.toString()
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            })

            line2Editor.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    modifiedAddress.line2 = s.toString()
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            })

            // Event Log
            eventLogger.logFixLetterConnected()
        } else {
            letterOnHoldBanner.setText(R.string.fix_on_hold_letter_to_not_connected_user)
            recipientAddressViewGroup.visibility = View.GONE
            exampleAddressViewGroup.visibility = View.GONE

            // Makes onPrepareOptionsMenu run again, which hides and disables Save for this
            // recipient.
            invalidateOptionsMenu()
        }
    }

    private fun bindViews() {
        letterOnHoldBanner = findViewById(R.id.fix_letter_on_hold_title)
        recipientAddressViewGroup = findViewById(R.id.letter_recipient_viewgroup)
        nameEditor = findViewById(R.id.letter_name_editor)
        line1Editor = findViewById(R.id.letter_line1_editor)
        line2Editor = findViewById(R.id.letter_line2_editor)
        cityStateEditor = findViewById(R.id.letter_city_state_zip_editor)
        exampleAddressViewGroup = findViewById(R.id.letter_example_address_view_group)
        recycler = findViewById(R.id.recycler)
        contactSupport = findViewById(R.id.contact_support_layout)
        // Opens the support composer pre-filled with the on-hold help string.
        contactSupport.setOnClickListener {
            Intercom.client().displayMessageComposer(getString(R.string.intercom_on_hold_help))
        }
    }

    private fun handleExampleAddresses(result: Resource<ExampleMilitaryAddresses>) {
        // A success with a list fills the adapter, and the section is shown only when the list has
        // items; an error is only logged, and a loading state changes nothing.
        if (result.isSuccess && result.data.exampleAddressList != null) {
            result.data.exampleAddressList?.let { exampleAddresses ->
                adapter?.setItems(exampleAddresses)
                exampleAddressViewGroup.visibility = if (exampleAddresses.isEmpty()) View.GONE else View.VISIBLE
            } ?: run {
                exampleAddressViewGroup.visibility = View.GONE
            }
        } else if (result.isError) {
            Logger.error(result.message)
        }
    }

    /**
     * Loading shows the progress dialog; any other state dismisses it first, then a success or an
     * error is reported.
     */
    private fun handleSaveResult(result: Resource<Void>) {
        if (result.isLoading) {
            progressDialog?.show()
        } else {
            progressDialog?.dismiss()
            if (result.isSuccess) {
                showSuccessDialog()
                // The base is looked up from the saved zipcode; if no location matches, null is
                // logged as the base name.
                val location = militaryAddressManager.getMilitaryBaseLocation(modifiedAddress.zipcode)
                eventLogger.logBaseName(location?.name)
            } else if (result.isError) {
                Toast.makeText(this, result.message, Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_save_text, menu)
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // Save is shown and enabled only when a letter was read and its recipient is connected;
        // for example, a missing extra hides it.
        menu.getItem(0).isEnabled = ::letter.isInitialized && letter.recipient.isConnected
        menu.getItem(0).isVisible = ::letter.isInitialized && letter.recipient.isConnected
        return super.onPrepareOptionsMenu(menu)
    }

    /**
     * Both handled items still fall through to super, whose return value is passed back.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // Backing out via Up reports RESULT_CANCELED, so the caller can tell it apart from
                // a confirmed fix.
                setResult(RESULT_CANCELED)
                finish()
            }
            R.id.action_save -> {
                saveLetter()
            }
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * The recipient object is changed in place, and the whole letter is sent to the view model;
     * the outcome arrives through saveResult.
     */
    private fun saveLetter() {
        Logger.debug(modifiedAddress.toString())
        val recipient = letter.recipient
        recipient.address = modifiedAddress
        viewModel.saveLetter(letter)
    }

    /**
     * The dialog cannot be cancelled, so its OK button is its only way out; OK sets RESULT_OK and
     * finishes the activity.
     */
    fun showSuccessDialog() {
        LoadingDialog.AppDialogBuilder(this)
                .setIcon(R.mipmap.ic_launcher_round)
                .setCancelable(false)
                .setTitle("Success!")
                .setMessage("Thanks for fixing your letter.  We'll check the address one more time and resend it soon.")
                .setPositiveButtonText(R.string.action_okay)
                .setPositiveButtonClickListener { dialog: LoadingDialog, _ ->
                    dialog.dismiss()
                    setResult(RESULT_OK)
                    finish()
                }
                .show()
    }

    companion object {
        private const val KEY_LETTER = "letter_extra"

        /**
         * Puts the letter under KEY_LETTER, the same key onCreate checks for and reads.
         */
        fun createIntent(context: Context, letter: Letter): Intent {
            val intent = Intent(context, FixLetterAddressActivity::class.java)
            intent.putExtra(KEY_LETTER, letter)
            return intent
        }
    }
}
