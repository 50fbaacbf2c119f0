package com.cymedor.android.feature_wallet.ui.fragment.giftcardrecipient

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController

import com.google.android.material.card.MaterialCardView
import com.cymedor.android.R
import com.cymedor.android.feature_wallet.repository.model.AddressBookContact
import com.cymedor.android.feature_wallet.repository.model.Contacts
import com.cymedor.android.feature_wallet.ui.fragment.giftcardrecipient.viewmodel.GiftCardRecipientViewModel

import app.binding2.CardFormBinding
import com.cymedor.android.core_library.interfaces.IViewModel
import com.cymedor.android.core_library.views.snackbar.CymedorSnackbar
import dagger.hilt.android.AndroidEntryPoint

import loading.LoadingDialog
import loading.LoadingDialogs

import text.formatCityState

import app.fragment.hilt.BackClickListener
import app.fragment.hilt.ChooseRecipientClickListener
import app.fragment.hilt.CityWatcher
import app.fragment.hilt.ConfirmClickListener
import app.fragment.hilt.FirstNameWatcher
import app.fragment.hilt.LastNameWatcher
import app.fragment.hilt.MiddleNameWatcher
import app.fragment.hilt.OpenContactPickerClickListener
import app.fragment.hilt.PostalCodeWatcher
import app.fragment.hilt.SaveRecipientClickListener
import app.fragment.hilt.SelectedRecipientClickListener
import app.fragment.hilt.SpinnerSelectionListener
import app.fragment.hilt.SuffixWatcher
import app.fragment.hilt.ToggleRecipientClickListener

@AndroidEntryPoint(Fragment::class)
class GiftCardRecipientFragment :
    Hilt_GiftCardRecipientFragment
        () {

    // Setting up the binding
    val bin: CardFormBinding by lazy { CardFormBinding.inflate(layoutInflater) }

    // Navigation controller of the host
    @JvmField val navControllerLazy: Lazy<NavController> = lazy { findNavController() }
    private val navController: NavController by navControllerLazy

    // View model scoped to this fragment
    val viewModel: GiftCardRecipientViewModel by viewModels()

    // Creating a variable that handles loading state
    lateinit var loadingDialog: LoadingDialog

    // Validation flags of the recipient details form
    var firstNameValid = false
    var lastNameValid = false
    var middleNameValid = false
    var suffixValid = false
    var cityValid = false
    var stateSelected = false
    var postalCodeValid = false

    // The binding outlives the view, so its text watchers are registered only once
    private var watchersAdded = false

    // Which recipient card is currently selected
    @JvmField var previousSelected = false
    @JvmField var addressBookSelected = false
    // This stays 0 until the first call to setSelectionState.
    var selectedCardId = 0

    fun updateNextButton(selectedCardId: Int) {
        val next: Boolean

        // The first card needs all seven validation flags to be true, while the other cards defer
        // to the view model, passing whether the previous contact is selected.
        if (selectedCardId == bin.firstCard.id) {
            // If the selected card is the first card and all inputs have been validated
            next = firstNameValid &&
                    lastNameValid &&
                    middleNameValid &&
                    suffixValid &&
                    cityValid &&
                    stateSelected &&
                    postalCodeValid
        } else {
            // If the selected card is either the second or third card with input validation dependence from the view model
            next = viewModel.atLeastOneInitialized(previousSelected)
        }

        bin.termsSection.continueButton.isEnabled = next

        // The tint follows the enabled state so a disabled button also looks inactive.
        bin.termsSection.continueButton.backgroundTintList = if (next) {
            ContextCompat.getColorStateList(requireContext(), R.color.button_primary_active)
        } else {
            ContextCompat.getColorStateList(requireContext(), R.color.button_primary_inactive)
        }
    }

    fun setTextOrHide(textView: TextView, text: String?) {
        textView.text = text

        // The text is assigned even when it is null or blank, and then the view is removed from
        // layout rather than shown empty.
        textView.visibility = if (text.isNullOrBlank()) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    fun setSelectionState(previousSelected: Boolean, addressBookSelected: Boolean) {
        this.previousSelected = previousSelected
        this.addressBookSelected = addressBookSelected

        // The previous contact takes precedence over the address book when both flags are true.
        // With neither set, the first card is selected.
        selectedCardId = when {
            previousSelected -> bin.thirdCard.id
            addressBookSelected -> bin.secondCard.id
            else -> bin.firstCard.id
        }
    }

    fun showPreviousContact(contact: Contacts) {
        bin.thirdCard.visibility = View.VISIBLE
        bin.fourthGroup.visibility = View.VISIBLE
        bin.eighthLabel.text = contact.fullName

        // With no address, the line, city-state and zip labels are hidden and keep whatever text
        // they had before.
        contact.address?.let { addr ->
            bin.ninthLabel.text = addr.line1
            bin.seventhLabel.text = formatCityState(listOf(addr.city, addr.state))
            bin.tenthLabel.text = addr.zipcode

            setTextOrHide(bin.sixthLabel, addr.line2)
        } ?: run {
            // If the address is null, hide the visibility of all address-related views.
            bin.ninthLabel.visibility = View.GONE
            bin.seventhLabel.visibility = View.GONE
            bin.tenthLabel.visibility = View.GONE
        }
    }

    fun fillFromAddressBook(contact: AddressBookContact?) {
        bin.thirdGroup.visibility = View.VISIBLE
        bin.thirdLabel.text = contact?.fullName
        bin.fourthLabel.text = contact?.address?.line1

        // The address may be null, so city and state can be passed to formatCityState as nulls.
        val cityAndState = formatCityState(listOf(contact?.address?.city, contact?.address?.state))
        bin.secondLabel.text = cityAndState

        bin.fifthLabel.text = contact?.address?.zipcode

        setTextOrHide(bin.firstLabel, contact?.address?.line2)

        // Update the appropriate fields in the viewmodel and checks the second card
        viewModel.addressBookContact = contact
        onCardSelected(bin.secondCard)

        // Clear the consumed result from the back stack entry
        navController.currentBackStackEntry?.savedStateHandle?.remove<AddressBookContact>("selected contact")
    }

    // Selection state must be updated before selectCard, because selectCard colours the stroke by
    // comparing the card against selectedCardId.
    fun onCardSelected(card: MaterialCardView) {
        // Determine which card is selected and update relevant states
        val preSelected = card.id == bin.thirdCard.id
        val addressBookSelected = card.id == bin.secondCard.id
        val detailsSelected = card.id == bin.firstCard.id

        // Update flags based on which card is selected
        setSelectionState(preSelected, addressBookSelected)

        // Highlight the selected card
        selectCard(card)
    }

    fun toggleDetails() {
        // Toggle the visibility of details group
        bin.firstGroup.visibility = if (bin.firstGroup.visibility == View.VISIBLE) {
            View.GONE
        } else {
            View.VISIBLE
        }

        // Reset flags related to input validation
        val detailsHidden = bin.firstGroup.visibility != View.VISIBLE
        firstNameValid = detailsHidden
        lastNameValid = detailsHidden
        middleNameValid = detailsHidden
        suffixValid = detailsHidden
        cityValid = detailsHidden
        stateSelected = detailsHidden
        postalCodeValid = detailsHidden

        // Update the selection state and highlight the first card
        setSelectionState(previousSelected = false, addressBookSelected = false)
        selectCard(bin.firstCard)
    }

    fun selectCard(card: MaterialCardView) {
        // Apply different stroke colors based on the selected card
        card.strokeColor = if (selectedCardId != card.id) {
            resources.getColor(R.color.button_primary_inactive, null)
        } else {
            resources.getColor(R.color.button_primary_active, null)
        }

        when (card.id) {

            bin.thirdCard.id -> {
                // Show previous contact address if this card is selected
                bin.secondGroup.visibility = View.GONE
                bin.fifthGroup.visibility = View.VISIBLE
                setTextOrHide(bin.sixthLabel, viewModel.previousContact?.address?.line2)
            }

            bin.secondCard.id -> {
                // Show address book contact address if this card is selected
                bin.fifthGroup.visibility = View.GONE
                // The address book hint appears only for a contact with an address book id. It is
                // never hidden here, only in the other branches.
                if (viewModel.addressBookContact?.abContactId != null) {
                    bin.secondGroup.visibility = View.VISIBLE
                }
                setTextOrHide(bin.firstLabel, viewModel.addressBookContact?.address?.line2)
            }


            bin.firstCard.id -> {
                // If details card is selected handle UI visibility for its views
                bin.secondGroup.visibility = View.GONE
                bin.fifthGroup.visibility = View.GONE
            }
        }

        // Apply stroke color for all cards not currently selected
        val cards = listOf(bin.thirdCard, bin.secondCard, bin.firstCard)

        // Every card other than the one passed in gets the unselected colour, so only that card
        // can show the active stroke.
        for (c in cards) {
            if (c.id != card.id) {
                c.strokeColor = resources.getColor(R.color.unselected_contact, null)
            }
        }

        // Update the next button
        updateNextButton(card.id)
    }

    fun showLoading(loading: Boolean) {
        // The loadingDialog property is assigned in onViewCreated, and calling this earlier throws
        // UninitializedPropertyAccessException.
        if (loading) loadingDialog.show() else loadingDialog.dismiss()
    }

    // The binding is created lazily on first access, so the same root view is returned for as long
    // as this binding lives.
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = bin.root

    override
    fun onDestroyView() {
        super.onDestroyView()
        // LiveData replays its latest value to new observers, so clearing it keeps a recreated
        // view from showing a stale loading state.
        viewModel.state.value = null
    }

    override
    fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bin.cardFields.dividerTop.setBackgroundColor(
            resources.getColor(R.color.or_divider, null)
        )
        bin.cardFields.dividerBottom.setBackgroundColor(
            resources.getColor(R.color.or_divider, null)
        )
        bin.cardFields.label.setTextColor(
            resources.getColor(R.color.text_color, null)
        )

        ArrayAdapter.createFromResource(
            requireContext(),
            R.array.us_state_list,
            R.layout.state_spinner
        ).also { adapter ->
            adapter.setDropDownViewResource(R.layout.state_spinner)
            // Apply the adapter to the spinner
            bin.spinner.adapter = adapter
        }

        // Hiding the terms view
        bin.termsSection.termsGroup.visibility = View.GONE

        // Creating the loading dialog
        loadingDialog = LoadingDialogs.create(requireContext())

        // Hiding the various cards group by default
        bin.fourthGroup.visibility = View.GONE
        // Every details group starts hidden and is revealed only by a selection or by a loaded
        // contact.
        bin.thirdGroup.visibility = View.GONE
        bin.firstGroup.visibility = View.GONE

        // Setting up click listeners for the cards and buttons
        bin.image.setOnClickListener(BackClickListener(this))

        bin.termsSection.continueButton.setOnClickListener(SaveRecipientClickListener(this))

        bin.secondImage.setOnClickListener(OpenContactPickerClickListener(this))

        bin.toolbar.setNavigationOnClickListener(ConfirmClickListener(this))

        bin.thirdCard.setOnClickListener(SelectedRecipientClickListener(this))

        bin.secondCard.setOnClickListener(ChooseRecipientClickListener(this))

        bin.firstCard.setOnClickListener(ToggleRecipientClickListener(this))

        if (!watchersAdded) {
            bin.secondInput.addTextChangedListener(FirstNameWatcher(this))

            bin.thirdInput.addTextChangedListener(LastNameWatcher(this))

            bin.fourthInput.addTextChangedListener(MiddleNameWatcher(this))

            bin.fifthInput.addTextChangedListener(SuffixWatcher(this))

            bin.firstInput.addTextChangedListener(CityWatcher(this))

            bin.sixthInput.addTextChangedListener(PostalCodeWatcher(this))
            watchersAdded = true
        }


        // Sets the default selected item to the first US state option
        bin.spinner.setSelection(0, true)

        // Handle item selection

        bin.spinner.onItemSelectedListener = SpinnerSelectionListener(this)

        // Setting an observer for the recipient state and updating the UI on change
        viewModel.giftCardRecipientState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is GiftCardRecipientViewModel.GiftCardRecipientState.SuggestedContactSuccess -> state.values.firstOrNull()?.let {
                    // The most recent recipient is offered on the third card.
                    viewModel.previousContact = it
                    showPreviousContact(it)
                }
                is GiftCardRecipientViewModel.GiftCardRecipientState.ContactSuccessfullySaved -> navController.navigate(R.id.recipient_to_sender)
            }
        }

        // Setting up an observer for loading state changes
        viewModel.state.observe(viewLifecycleOwner) { state ->
            // Loading forwards its flag, and an error hides loading and shows a message.
            when (state) {
                is IViewModel.UiState.LoadingState -> showLoading(state.isLoading)
                is IViewModel.UiState.ErrorState -> {
                    showLoading(false)
                    CymedorSnackbar.createWarning(bin.root, "An error occurred when saving your recipient\u2019s address. Please update and try again.")?.show()
                }
                else -> {}
            }
        }

        // Registering a listener for the selected contact
        setFragmentResultListener("selected contact") { _, bundle -> fillFromAddressBook(bundle.getParcelable("result")) }

        // Observe the selected contact stored in the current back stack entry
        navController.currentBackStackEntry?.savedStateHandle
            ?.getLiveData<AddressBookContact?>("selected contact")
            ?.observe(viewLifecycleOwner) { result ->
                fillFromAddressBook(result)
            }

        // Show the previous contact if its card is visible

        if (bin.thirdCard.isVisible) {
            // This relies on previousContact being set whenever the third card is visible,
            // otherwise the non-null assertion throws a NullPointerException.
            showPreviousContact(viewModel.previousContact!!)
        } else {
            // Suggested contacts are fetched only when there is no previous contact card to show.
            viewModel.fetchSuggestedContacts()
        }
    }

}
