/*
 * Lets the user choose a letter recipient in one of four ways: searching, picking a recent or
 * address-book contact, creating a new contact, or importing device contacts. onCreate binds the
 * views, gets the view model and starts search tracking. It then observes three streams: contacts
 * data drives the loading dialog and then showRecipientTabs, search mode swaps the search and
 * non-search sections, and search results fill the search adapter and its empty state. Both
 * selection callbacks store a LetterDraftUser in the view model and then navigate to the recipient
 * confirm target. Importing first asks for the contacts permissions and opens the device contact
 * picker only once every one of them is granted.
 */
package com.cymedor.android.activities.letter

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputEditText
import com.cymedor.android.R
import com.cymedor.android.activities.addressbook.DeviceContactPickerWithAddressActivity
import com.cymedor.android.activities.addressbook.NewContactActivity
import com.cymedor.android.adapters.letter.SearchResultsAdapter
import com.cymedor.android.analytics.funnel.FunnelOrigin
import com.cymedor.android.custom.CoachMark
import com.cymedor.android.model.User
import com.cymedor.android.model.addressbook.AddressBookContact
import com.cymedor.android.model.letters.LetterDraftUser
import com.cymedor.android.model.letters.LetterRecipientSelectionType
import com.cymedor.android.views.snackbar.CymedorSnackbar
import addressbook.AddressBookAdapter
import addressbook.AddressBookAdapter.AddressBookAdapterListener
import base.BaseActivity
import dialogs.LoadingDialogs
import factory.ViewModelFactory
import javax.inject.Inject
import listeners.RecipientSelectionListener
import logging.EventLogger
import navigation.LetterNavigationTarget
import navigation.LetterNavigator
import navigation.LetterNavigatorFactory
import permissions.ContactPermissions
import progress.LoadingDialog
import tabs.RecipientTabsAdapter
import viewmodels.LetterRecipientViewModel

class LetterRecipientActivity : BaseActivity(), RecipientSelectionListener, AddressBookAdapterListener {

    /**
     * Used in onCreate to build the view model, so it must be injected before that call runs.
     */
    @Inject lateinit var cymedorViewModelFactory: ViewModelFactory
    @Inject lateinit var eventLogger: EventLogger

    /**
     * Assigned in onCreate before setupSearchInput and the observers, which all depend on it.
     */
    private lateinit var viewModel: LetterRecipientViewModel
    private lateinit var letterNavigator: LetterNavigator
    /**
     * Created in bindViews, which runs before any observer is registered, so search results always
     * find an adapter in place.
     */
    private lateinit var searchResultsAdapter: SearchResultsAdapter
    /**
     * Replaced on every loadSingleContactsView call that has contacts. showSingleContactsCoachMark
     * is only reached from this manager's own layout pass, so it is initialized by the time it is
     * read there.
     */
    private lateinit var singleContactsLayoutManager: LinearLayoutManager
    /**
     * Rebuilt together with singleContactsLayoutManager; the activity registers itself as its
     * listener, so taps arrive in onContactSelected.
     */
    private lateinit var singleContactsAdapter: AddressBookAdapter


    /**
     * Stays null unless both the recent and the address-book lists are non-empty.
     */
    private var tabsAdapter: RecipientTabsAdapter? = null


    // Views
    private var nonSearchTopSection: ViewGroup? = null
    /**
     * Every view field is nullable and used only through safe calls, so a missing id silently
     * skips that view's update.
     */
    private var nonSearchBottomSection: ViewGroup? = null
    private var searchBottomSection: ViewGroup? = null
    private var searchResultContacts: RecyclerView? = null
    /**
     * Shown while contacts load and dismissed on either error or success.
     */
    private var loadingDialog: LoadingDialog? = null

    private var recipientSearchLayout: ViewGroup? = null
    private var recipientSearchField: TextInputEditText? = null
    private var newRecipientView: ViewGroup? = null
    private var importContactsView: ViewGroup? = null


    private var multiContactsLayout: ViewGroup? = null
    private var contactsTabLayout: TabLayout? = null
    private var contactsViewPager: ViewPager? = null

    private var singleContactsLayout: ViewGroup? = null
    private var singleContactsHeader: TextView? = null
    private var singleContactsRecycler: RecyclerView? = null
    private var emptyStateLayout: ViewGroup? = null
    private var addContactButton: Button? = null

    /**
     * bindViews sets click listeners that use viewModel and letterNavigator. This works because a
     * click can only arrive after onCreate has assigned both.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_recipient)

        bindViews()
        supportActionBar?.apply {
            s(true)
            t(true)
        }

        // setupSearchInput must follow this line, because it calls the view model right away.
        viewModel = ViewModelProvider(this, cymedorViewModelFactory).get(LetterRecipientViewModel::class.java)
        setupSearchInput()

        letterNavigator = LetterNavigatorFactory.create(this).build()

        // Errors dismiss the dialog and show a warning snackbar anchored to newRecipientView; only
        // a success goes on to build the contact lists.
        viewModel.getContactsData().observe(this) { resource ->
            if (resource.isLoading) {
                loadingDialog?.show()
            } else if (resource.isError) {
                loadingDialog?.dismiss()
                newRecipientView?.let { CymedorSnackbar.FACTORY.makeSnackbar(it, resource.message, BaseTransientBottomBar.LENGTH_LONG, null, null, CymedorSnackbar.Style.WARNING)?.R() }
            } else if (resource.isSuccess) {
                loadingDialog?.dismiss()
                showRecipientTabs()
            }
        }

        // Leaving search mode also hides the empty state, so a stale no-results message cannot
        // show under the normal sections.
        viewModel.getSearchModeData().observe(this) { isActive ->
            if (isActive) {
                nonSearchBottomSection?.visibility = View.GONE
                nonSearchTopSection?.visibility = View.GONE
                searchBottomSection?.visibility = View.VISIBLE
            } else {
                searchBottomSection?.visibility = View.GONE
                nonSearchBottomSection?.visibility = View.VISIBLE
                nonSearchTopSection?.visibility = View.VISIBLE
                emptyStateLayout?.visibility = View.GONE
            }
        }

        // A loading state is ignored, so the previous results stay on screen until the next
        // success or error.
        viewModel.getSearchRecipientsData().observe(this) { resource ->
            if (resource.isLoading) {
                // Nothing is shown while a search is running
            } else if (resource.isError) {
                recipientSearchLayout?.let { CymedorSnackbar.FACTORY.makeSnackbar(it, resource.message, BaseTransientBottomBar.LENGTH_LONG, null, null, CymedorSnackbar.Style.WARNING)?.R() }
            } else if (resource.isSuccess) {
                // On every success the adapter's dereference runs before the new list is enqueued;
                // the single-contacts adapter uses the same order.
                searchResultsAdapter.dereference()
                searchResultsAdapter.enqueue(resource.data)
                emptyStateLayout?.let {
                    // A query with zero matches makes this VISIBLE, offering the add-contact
                    // button; one or more matches hide it.
                    val isEmpty = resource.data.isEmpty()
                    it.visibility = if (isEmpty) View.VISIBLE else View.GONE
                }
            }
        }
    }

    /**
     * The search session is begun once at setup, not once per keystroke.
     */
    private fun setupSearchInput() {
        viewModel.beginRecipientSearch(eventLogger)
        recipientSearchField?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                // The whole current text is sent after every edit, not just the changed
                // characters.
                viewModel.updateSearchRecipientQuery(editable.toString())
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    private fun bindViews() {
        nonSearchTopSection = findViewById(R.id.ll_non_search_top_section)
        nonSearchBottomSection = findViewById(R.id.ll_non_search_bottom_section)
        searchBottomSection = findViewById(R.id.ll_search_bottom_section)
        searchResultContacts = findViewById(R.id.rc_search_result_contacts)

        recipientSearchLayout = findViewById(R.id.rl_recipient_search)
        recipientSearchField = findViewById(R.id.et_recipient_search)
        newRecipientView = findViewById(R.id.new_recipient)
        importContactsView = findViewById(R.id.rl_import_contacts)

        multiContactsLayout = findViewById(R.id.ll_multi_contacts)
        contactsTabLayout = findViewById(R.id.tl_contacts)
        contactsViewPager = findViewById(R.id.vp_contacts)

        singleContactsLayout = findViewById(R.id.ll_single_contacts)
        singleContactsHeader = findViewById(R.id.tv_single_contacts_header)
        singleContactsRecycler = findViewById(R.id.rc_single_contacts)

        emptyStateLayout = findViewById(R.id.ll_empty_state_recipient_search_section)
        addContactButton = findViewById(R.id.btn_empty_state_add_contact)

        // Built once here; the contacts observer reuses this same instance for every show and
        // dismiss.
        loadingDialog = LoadingDialogs.getPrimaryLoadingDialogBuilder(this, "Loading Recipients Data...")

        searchResultContacts?.setLayoutManager(LinearLayoutManager(this))
        // The activity registers itself as this adapter's listener, so selections from search
        // results come back here.
        searchResultsAdapter = SearchResultsAdapter(LetterRecipientSelectionType.SEARCH)
        searchResultsAdapter.registerAdapterListener(this)
        searchResultContacts?.setAdapter(searchResultsAdapter)

        newRecipientView?.setOnClickListener {
            openNewContact()
        }

        importContactsView?.setOnClickListener {
            // The import is logged before the permission prompt, so it is counted even if the user
            // later denies access.
            eventLogger.logImportContacts(FunnelOrigin(FunnelOrigin.Origin.LETTER_COMPOSITION))
            requestContactsPermission()
        }

        addContactButton?.setOnClickListener {
            openNewContact()
        }
    }

    /**
     * Chooses the layout from the two lists. If both are non-empty, the tabs are shown. If only
     * recent has entries, the single list is titled "Recent". If only the address book has
     * entries, it is titled "Address Book". If both are null or empty, both layouts are hidden.
     * For example, 3 recent and 0 address-book contacts give the "Recent" single list.
     */
    private fun showRecipientTabs() {
        val recent = viewModel.getRecentContactsData()
        val addressBook = viewModel.getAddressBookContactsData()

        if (recent.isNullOrEmpty() || addressBook.isNullOrEmpty()) {
            if (!recent.isNullOrEmpty()) {
                loadSingleContactsView(recent, "Recent", LetterRecipientSelectionType.RECENT)
            } else if (!addressBook.isNullOrEmpty()) {
                loadSingleContactsView(addressBook, "Address Book", LetterRecipientSelectionType.ADDRESS_BOOK)
            } else {
                multiContactsLayout?.visibility = View.GONE
                singleContactsLayout?.visibility = View.GONE
                // When both lists are empty, only the search coach mark can guide the user, and it
                // shows only if the view model's flag allows it.
                showSearchCoachMark()
            }
            return
        }

        multiContactsLayout?.visibility = View.VISIBLE
        singleContactsLayout?.visibility = View.GONE

        // The coach-mark flag is read once, when the adapter is built, and passed in as a fixed
        // value.
        tabsAdapter = RecipientTabsAdapter(supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, recent, addressBook, this, viewModel.showSearchCoachMarkAction())
        contactsViewPager?.adapter = tabsAdapter
        contactsTabLayout?.setupWithViewPager(contactsViewPager)

        showSearchCoachMark()
    }

    /**
     * If the list is null or empty, the only effect is hiding the multi layout; the single
     * layout's visibility is left unchanged.
     */
    private fun loadSingleContactsView(contacts: List<AddressBookContact>?, headerText: String, type: LetterRecipientSelectionType) {
        multiContactsLayout?.visibility = View.GONE
        if (!contacts.isNullOrEmpty()) {
            singleContactsLayout?.visibility = View.VISIBLE
            singleContactsHeader?.text = headerText

            // Shows the coach mark once the address book list has been laid out
            singleContactsLayoutManager = object : LinearLayoutManager(this) {
                override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
                    super.onLayoutChildren(recycler, state)
                    if (type == LetterRecipientSelectionType.ADDRESS_BOOK) {
                        showSingleContactsCoachMark()
                    }
                }
            }

            singleContactsAdapter = AddressBookAdapter(type)
            singleContactsAdapter.registerAdapterListener(this)
            singleContactsRecycler?.layoutManager = singleContactsLayoutManager
            singleContactsRecycler?.adapter = singleContactsAdapter

            singleContactsAdapter.dereference()
            singleContactsAdapter.enqueue(contacts)
        }
    }

    /**
     * Shows only when the view model flag is set and the address-book list is non-null and empty;
     * a null list shows nothing.
     */
    private fun showSearchCoachMark() {
        if (viewModel.showSearchCoachMarkAction()) {
            if (viewModel.getAddressBookContactsData()?.isEmpty() == true) {
                val builder = CoachMark.CoachMarkBuilder(this)
                        .setText(getString(R.string.coach_mark_select_recipient))
                        .withDefaults()
                recipientSearchLayout?.let {
                    // Posting defers showing the mark until after the current work on this
                    // thread's looper, so the target has been laid out first.
                    Handler().post {
                        builder.setTarget(it)
                        builder.build().show()
                    }
                }
            }
        }
    }

    /**
     * The mark targets the view the layout manager returns from N for the index given by j2. If
     * that view is null, nothing is shown.
     */
    private fun showSingleContactsCoachMark() {
        if (viewModel.showSearchCoachMarkAction()) {
            val builder = CoachMark.CoachMarkBuilder(this)
                    .setText(getString(R.string.coach_mark_select_recipient))
                    .withDefaults()
            val view = singleContactsLayoutManager.N(singleContactsLayoutManager.j2())
            view?.let {
                Handler().post {
                    builder.setTarget(it)
                    builder.build().show()
                }
            }
        }
    }

    /**
     * Search selections mark the flow as a search recipient and log it before the recipient is
     * stored and the confirm screen opens.
     */
    override fun onUserSelected(userModel: User, recipientType: LetterRecipientSelectionType) {
        viewModel.beginSearchRecipient()
        eventLogger.logSearchRecipientSelected()
        val user = LetterDraftUser.createFromUser(userModel)
        viewModel.setRecipient(user)
        letterNavigator.navigate(this, LetterNavigationTarget.RECIPIENT_CONFIRM, LetterRecipientConfirmActivity.FACTORY.createBundle(true))
    }

    /**
     * For a null type or any type besides ADDRESS_BOOK and RECENT, no begin call is made, but the
     * recipient is still stored and navigation still happens.
     */
    override fun onContactSelected(addressBookContact: AddressBookContact, type: LetterRecipientSelectionType?) {
        when (type) {
            LetterRecipientSelectionType.ADDRESS_BOOK -> viewModel.beginAddressBookRecipient()
            LetterRecipientSelectionType.RECENT -> viewModel.beginRecentRecipient()
            else -> {}
        }
        val user = LetterDraftUser.createFromContact(addressBookContact)
        viewModel.setRecipient(user)
        letterNavigator.navigate(this, LetterNavigationTarget.RECIPIENT_CONFIRM, LetterRecipientConfirmActivity.FACTORY.createBundle(true))
    }

    /**
     * 640 is the code passed by requestContactsPermission. Every permission is checked again
     * instead of reading grantResults. An empty grantResults array, which the platform reports
     * when the request is interrupted, is treated as a denial.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (640 == requestCode) {
            if (!grantResults.isEmpty() && hasContactsPermissions()) {
                openDeviceContactPicker()
            } else {
                showPermissionsDenied(permissions)
            }
        }
    }

    /**
     * Returns false at the first permission not granted; an empty permission list returns true.
     */
    private fun hasContactsPermissions(): Boolean {
        for (perm in ContactPermissions.contactsPermissions) {
            val hasPermission = ContextCompat.checkSelfPermission(this, perm) == PackageManager.PERMISSION_GRANTED
            if (!hasPermission) return false
        }
        return true
    }

    /**
     * The flow is marked as a new recipient before navigating, in the same way the selection
     * callbacks begin their flows first.
     */
    private fun openNewContact() {
        viewModel.beginNewRecipient()
        val startSpec = NewContactActivity.createBundle(true, FunnelOrigin(FunnelOrigin.Origin.LETTER_COMPOSITION))
        letterNavigator.navigate(this, LetterNavigationTarget.NEW_CONTACT, startSpec)
    }

    private fun openDeviceContactPicker() {
        DeviceContactPickerWithAddressActivity.start(this, FunnelOrigin(FunnelOrigin.Origin.LETTER_COMPOSITION))
    }

    /**
     * The snackbar stays until dismissed and offers a Settings action. Its message lists the
     * permissions in array form, for example "Permissions denied for [a, b]".
     */
    private fun showPermissionsDenied(permissions: Array<String>) {
        importContactsView?.let {
            CymedorSnackbar.FACTORY.makeSnackbar(it,
                    "Permissions denied for ${permissions.contentToString()}",
                    BaseTransientBottomBar.LENGTH_INDEFINITE,
                    { openAppSettings() },
                    "Settings",
                    CymedorSnackbar.Style.WARNING)
                    ?.R()
        }
    }

    private fun requestContactsPermission() {
        requestPermissions(ContactPermissions.contactsPermissions, 640)
    }

    /**
     * Only request code 10120 with RESULT_OK shows the success snackbar; cancelled results and
     * other codes only reach super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 10120) {
            if (resultCode == Activity.RESULT_OK) {
                importContactsView?.let { CymedorSnackbar.FACTORY.makeSuccessSnackbar(it, "Contacts successfully imported.")?.R() }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow behaves the same as the back button.
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    /**
     * Opens this app's system details page, where the user can grant the denied permissions by
     * hand.
     */
    private fun openAppSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri = Uri.fromParts("package", packageName, null)
        intent.data = uri
        startActivity(intent)
    }

    override fun onResume() {
        super.onResume()
        // Every resume is forwarded to the view model, including the first one after onCreate and
        // returns from the screens opened here.
        viewModel.onResume()
    }
}
