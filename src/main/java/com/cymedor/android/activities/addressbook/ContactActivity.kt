/*
 * Shows one address book contact passed in through the intent and lets the user edit it, delete
 * it, send it a letter, or add it as a contact. onCreate hands the contact to a ContactViewModel,
 * observes its resource stream, then binds views in initViews and fills them in updateViews. Every
 * value shown comes from the view model, so updateViews is run again whenever onActivityResult
 * passes a changed contact to setContact. Deletion goes from a confirmation dialog to
 * viewModel.deleteContact, and handleResource reacts to the loading, success or error state that
 * follows; success finishes with RESULT_OK for whoever started the screen through start.
 */
package com.cymedor.android.activities.addressbook

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import com.cymedor.android.R
import com.cymedor.android.analytics.funnel.FunnelOrigin
import com.cymedor.android.arch.Resource
import com.cymedor.android.dialogs.CymedorActionDialog
import com.cymedor.android.model.addressbook.AddressBookContact
import com.cymedor.android.views.snackbar.CymedorSnackbar
import com.syvinor.shake.Shake
import helpers.LoadingDialogs
import factories.ViewModelFactory
import viewmodels.ContactViewModel
import loading.LoadingDialog
import base.BaseActivity
import logging.EventLogger
import navigation.LetterNavigatorFactory
import javax.inject.Inject

class ContactActivity : BaseActivity() {

    // region Members

    @Inject
    lateinit var cymedorViewModelFactory: ViewModelFactory

    @Inject
    lateinit var eventLogger: EventLogger

    /**
     * Null until initViews runs; only handleResource shows or dismisses it, and its fixed text
     * belongs to the delete flow.
     */
    private var loadingDialog: LoadingDialog? = null

    /**
     * Every view field stays null until initViews, and all uses go through safe calls, so a view
     * missing from the layout is skipped rather than written to.
     */
    private var initialsView: TextView? = null
    private var nameView: TextView? = null
    private var sendLetterView: TextView? = null
    private var editButton: Button? = null
    private var addressLine2Group: ViewGroup? = null
    private var addressLine1View: TextView? = null
    private var addressLine2View: TextView? = null
    private var cityView: TextView? = null
    private var stateView: TextView? = null
    private var zipView: TextView? = null
    private var deleteContactGroup: ViewGroup? = null
    private var addAsContactGroup: ViewGroup? = null
    private var connectedExplanationGroup: ViewGroup? = null
    private var connectedExplanationView: TextView? = null

    /**
     * Assigned in onCreate only after the contact extra is found; any method reading it before
     * that throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: ContactViewModel

    // endregion

    // region Initialization Methods

    private fun initViews() {
        loadingDialog = LoadingDialogs.create(this, "Deleting Contact...")

        initialsView = findViewById(R.id.tv_contact_initials)
        nameView = findViewById(R.id.tv_contact_name)
        sendLetterView = findViewById(R.id.btn_send_letter)
        editButton = findViewById(R.id.btn_edit_contact)
        addressLine2Group = findViewById(R.id.ll_contact_address_line2_group)
        addressLine1View = findViewById(R.id.tv_contact_address_line1)
        addressLine2View = findViewById(R.id.tv_contact_address_line2)
        cityView = findViewById(R.id.tv_contact_address_city)
        stateView = findViewById(R.id.tv_contact_address_state)
        zipView = findViewById(R.id.tv_contact_address_zip)
        deleteContactGroup = findViewById(R.id.ll_delete_contact_group)
        addAsContactGroup = findViewById(R.id.ll_add_as_contact_group)
        connectedExplanationGroup = findViewById(R.id.ll_connected_explanation_group)
        connectedExplanationView = findViewById(R.id.tv_connected_explanation)

        // Runs after the lookups above, so the address line views found there are what gets passed
        // to Shake.addPrivateView.
        Shake.addPrivateView(addressLine1View)
        Shake.addPrivateView(addressLine2View)
    }

    // endregion

    // region View Updating Methods

    private fun handleResource(resource: Resource<Void>) {
        // The resource comes from viewModel.resource(), observed in onCreate; in this file only
        // deleteContact starts work on it, so success here means the contact was deleted. Success
        // dismisses the dialog and finishes with RESULT_OK; an error dismisses it and shows
        // resource.message in a warning snackbar anchored on the delete row.
        if (resource.isLoading()) {
            loadingDialog?.show()
        } else if (resource.isSuccess()) {
            loadingDialog?.dismiss()

            setResult(RESULT_OK)
            finish()
        } else if (resource.isError()) {
            loadingDialog?.dismiss()
            deleteContactGroup?.let { view ->
                CymedorSnackbar.FACTORY.makeShortWarningSnackbar(view, resource.message)?.show()
            }
        }
    }

    /**
     * Reached only through onEditClick, after its canEdit check.
     */
    private fun openEditContact() {
        eventLogger.logEditClick()

        // This reads the contact currently held by the view model, including one later given to
        // viewModel.setContact.
        viewModel.contact()?.let {
            EditContactActivity.start(this, it)
        }
    }

    /**
     * Safe to call again: each call replaces the click listeners and rewrites every text, style
     * and visibility from the view model's current contact.
     */
    private fun updateViews() {
        sendLetterView?.setOnClickListener { onSendLetterClick() }
        editButton?.setOnClickListener { onEditClick() }
        editButton?.visibility = if (viewModel.canEdit()) View.VISIBLE else View.GONE

        title = viewModel.displayName()
        initialsView?.text = viewModel.initials()
        nameView?.text = viewModel.displayName()
        addressLine2Group?.visibility = if (viewModel.hasAddressLine2()) View.VISIBLE else View.GONE

        val address1 = viewModel.address1()
        if (address1 != null) {
            addressLine1View?.text = address1
            addressLine1View?.let {
                p3.a_2.a(
                    it,
                    R.style.TextAppearance_Cymedor_Typography_RowText
                )
            }
        } else {
            addressLine1View?.text = getString(R.string.address_line1_required)
            addressLine1View?.let {
                p3.a_2.a(
                    it,
                    R.style.TextAppearance_Cymedor_Typography_Hint
                )
            }
        }

        addressLine2View?.text = viewModel.address2()

        val city = viewModel.city()
        if (city != null) {
            cityView?.text = city
            cityView?.let {
                p3.a_2.a(it, R.style.TextAppearance_Cymedor_Typography_RowText)
            }
        } else {
            cityView?.text = getString(R.string.city_required)
            cityView?.let {
                p3.a_2.a(it, R.style.TextAppearance_Cymedor_Typography_Hint)
            }
        }

        val state = viewModel.state()
        if (state != null) {
            stateView?.text = state
            stateView?.let {
                p3.a_2.a(it, R.style.TextAppearance_Cymedor_Typography_RowText)
            }
        } else {
            stateView?.text = getString(R.string.state_required)
            stateView?.let {
                p3.a_2.a(it, R.style.TextAppearance_Cymedor_Typography_Hint)
            }
        }

        val zip = viewModel.zip()
        if (zip != null) {
            zipView?.text = zip
            zipView?.let {
                p3.a_2.a(it, R.style.TextAppearance_Cymedor_Typography_RowText)
            }
        } else {
            zipView?.text = getString(R.string.zipcode_required)
            zipView?.let {
                p3.a_2.a(it, R.style.TextAppearance_Cymedor_Typography_Hint)
            }
        }

        // The delete row shares canEdit with the edit button, and the add-as-contact row shares
        // isConnected with the explanation, so each pair always appears or hides together.
        deleteContactGroup?.visibility = if (viewModel.canEdit()) View.VISIBLE else View.GONE
        deleteContactGroup?.setOnClickListener { onDeleteContactClick() }

        addAsContactGroup?.visibility = if (viewModel.isConnected()) View.VISIBLE else View.GONE
        addAsContactGroup?.setOnClickListener { onAddAsContactClick() }
        connectedExplanationView?.text = getString(R.string.contact_connected_explanation, viewModel.displayName())
        connectedExplanationGroup?.visibility = if (viewModel.isConnected()) View.VISIBLE else View.GONE
    }

    private fun showDeleteConfirmation() {
        // Checks canEdit again, so the dialog cannot open for a contact that cannot be edited even
        // if the delete row received a click.
        if (viewModel.canEdit()) {
            val actionDialog = CymedorActionDialog.factory.create(
                "Are you sure?",
                "Do you really want to delete ${viewModel.displayName()} from your Address Book?",
                null,
                null,
                "Cancel",
                "Delete",
                CymedorActionDialog.ButtonLayout.VERTICAL
            )
            actionDialog.setListener(object : CymedorActionDialog.ActionListener {
                override fun onConfirm() {
                    eventLogger.logDeleteConfirmed()

                    // Progress and the result of this call arrive through handleResource, which
                    // shows the loading dialog and finishes the screen on success. Cancel leaves
                    // everything as it was.
                    viewModel.deleteContact()
                }

                override fun onCancel() {
                    // Do nothing
                }
            })
            actionDialog.show(supportFragmentManager, null)
        }

    }

    // endregion

    // region Event Handlers

    private fun onSendLetterClick() {
        // Without a valid address, nothing is logged and no screen opens; only a warning snackbar
        // appears on the send letter view.
        if (viewModel.hasValidAddress()) {
            eventLogger.logSendLetter(FunnelOrigin(FunnelOrigin.Origin.ADDRESS_BOOK), null, null)
            eventLogger.logSendLetterOpened()

            // The letter state is cleared before letter() is read, so the choice between newLetter
            // and existingLetter depends on what letter() returns after clearing.
            viewModel.clearLetterState()
            val letterNavigator = (if (viewModel.letter() == null) {
                LetterNavigatorFactory.factory.forContact(this).newLetter()
            } else {
                LetterNavigatorFactory.factory.forContact(this).existingLetter()
            }).build()
            // build() may return null, which leaves the intent null; that value is passed to
            // startActivity as it is.
            val intent = letterNavigator?.createIntent(this)
            startActivity(intent)
        } else {
            sendLetterView?.let { view ->
                CymedorSnackbar.FACTORY.makeShortWarningSnackbar(
                    view,
                    "${viewModel.displayName()} does not have a valid address."
                )?.show()
            }
        }
    }

    private fun onDeleteContactClick() {
        showDeleteConfirmation()
    }

    private fun onAddAsContactClick() {
        val origin = FunnelOrigin(FunnelOrigin.Origin.ADDRESS_BOOK)
        // Logs whether the contact has a valid address, then opens NewContactActivity with the
        // current contact, which may be null.
        eventLogger.logAddAsContactClick(origin, viewModel.hasValidAddress())

        NewContactActivity.start(this, origin, viewModel.contact())
    }

    private fun onEditClick() {
        if (viewModel.canEdit()) {
            openEditContact()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK results are handled; any other result code, or an unknown request code,
        // changes nothing.
        if (RESULT_OK == resultCode) {
            when (requestCode) {
                // Returns with a newly saved contact
                10122 -> {
                    // setContact and updateViews run before the snackbar, so the message uses the
                    // new contact's display name. If initialsView is null, the return leaves
                    // onActivityResult without showing a snackbar.
                    data?.getParcelableExtra<AddressBookContact>("saved_address_book_contact")?.let { newContact ->
                        viewModel.setContact(newContact)
                        updateViews()
                        CymedorSnackbar.FACTORY.makeSuccessSnackbar(
                            initialsView ?: return,
                            "${viewModel.displayName()} has been added as a contact"
                        )?.show()
                    }
                }
                // Returns with the updated contact
                10126 -> {
                    // The extra is read under the same key that start and onCreate use for the
                    // contact.
                    data?.getParcelableExtra<AddressBookContact>("address_book_contact")?.let {
                        viewModel.setContact(it)
                        updateViews()
                    }
                }
            }
        }
    }

    // endregion

    // region Overrides

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_contact)
        overridePendingTransition(
            R.anim.ks_slide_in_right,
            R.anim.ks_fade_out_slide_out_left
        )

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)

        // If the extra is missing, onCreate returns here, before viewModel is assigned, before any
        // view is bound and before anything is logged.
        val contact = intent.getParcelableExtra<AddressBookContact>("address_book_contact") ?: return

        viewModel = ViewModelProviders.of(this, cymedorViewModelFactory)
            .get(ContactViewModel::class.java)

        viewModel.setContact(contact)

        // The observer is in place before any delete can run, so the loading state of a delete is
        // always seen.
        viewModel.resource().observe(this) { handleResource(it) }

        // initViews must come first: updateViews writes into the fields it binds, and while they
        // are still null every safe call in updateViews is skipped.
        initViews()
        updateViews()

        eventLogger.logContactView()

        // logUnconnectedView fires only when the address is invalid and isConnected is also true.
        if (!viewModel.hasValidAddress()) {
            if (viewModel.isConnected()) {
                eventLogger.logUnconnectedView()
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        // The action bar's home button, enabled in onCreate, behaves like the back button.
        if (id == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    // endregion

    // region Companion Object

    companion object {
        /**
         * Puts the contact under the key that onCreate reads and starts the screen for a result
         * with request code 10121; after a successful delete the caller receives RESULT_OK.
         */
        fun start(activity: Activity, addressBookContact: AddressBookContact) {
            val b = Bundle()
            b.putParcelable("address_book_contact", addressBookContact)
            val intent = Intent(activity, ContactActivity::class.java)
            intent.putExtras(b)
            activity.startActivityForResult(intent, 10121)
        }
    }

    // endregion
}
