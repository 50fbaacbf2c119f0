/*
 * Shows the phone contacts to choose a gift card recipient from. When the view is created it sets
 * up the Compose empty-state view, observes the view model's contact state and its base UI state,
 * and then asks the view model to fetch the contacts. A success state hands the contacts to
 * showContacts, which shows either the empty-state view or a list. An error state shows a snackbar
 * in the host activity.
 */
package com.cymedor.android.feature_wallet.ui.fragment.giftcardrecipient

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.cymedor.android.core_library.interfaces.IViewModel
import com.cymedor.android.core_library.interfaces.IViewModel.UiState
import com.cymedor.android.R
import com.cymedor.android.feature_wallet.repository.model.AddressBookContact
import com.cymedor.android.feature_wallet.ui.fragment.giftcardrecipient.viewmodel.ChooseFromContactsViewModel
import app.wallet2.ContactListAdapter
import dagger.hilt.android.AndroidEntryPoint
import databinding.ChooseFromContactsBinding

/**
 * This is the fragment which allows the sender to choose recipient from the contacts in their phone
 * book.
 */

@AndroidEntryPoint(Fragment::class)
class ChooseFromContactsFragment : Hilt_ChooseFromContactsFragment() {

    private val viewModelDelegate by viewModels<ChooseFromContactsViewModel>()

    /**
     * Inflated on first access with the fragment's own layoutInflater, and the lazy keeps that one
     * binding for the life of the fragment instance.
     */
    private val lazyContactsSource = lazy { ChooseFromContactsBinding.inflate(layoutInflater) }

    /** The wallet's navigation: a chosen contact goes back to the recipient step. */
    @JvmField val navigation: Lazy<NavController> = lazy { findNavController() }

    private val binding by lazyContactsSource

    /**
     * Assigned only in the non-empty branch of showContacts, so reading it before a non-empty list
     * arrives throws UninitializedPropertyAccessException.
     */
    private lateinit var adapter: ContactListAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        binding.errorComposeView.run {
            // Disposes the composition when the view tree's lifecycle is destroyed, not when the
            // fragment is.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { NoContactsText() }
        }

        with(viewModelDelegate) {
            // Both observers are tied to viewLifecycleOwner, so they are removed when the view is
            // destroyed.
            chooseFromContactsState.observe(viewLifecycleOwner) { handleState(it) }
            state.observe(viewLifecycleOwner) { handleStates(it) }
            fetchMyContacts()
        }

        // The toolbar's navigation icon acts like the system back button.
        binding.contactSelectorControlBar.setNavigationOnClickListener {
            requireActivity().onBackPressed()
        }
    }


    fun showContacts(contacts: List<AddressBookContact>) {

        // The error view is shown when no contact has a non-blank first name. Contacts with a
        // blank first name are filtered out of the list.
        if (contacts.none { it.firstName.isNotBlank() }) {
            binding.contactsListView.visibility = View.GONE
            binding.errorComposeView.visibility = View.VISIBLE
        } else {
            binding.contactsListView.visibility = View.VISIBLE
            binding.errorComposeView.visibility = View.GONE
            // Each call sets a new layout manager and adapter, so a repeated success state
            // replaces the whole list.
            binding.contactsListView.layoutManager = LinearLayoutManager(requireContext())
            val cleanedR = arrayListOf<AddressBookContact>()
            contacts.forEach { c ->
                if (c.firstName.isNotBlank()) {
                    cleanedR.add(c)
                }
            }
            // The adapter gets the filtered copy, so a list of three contacts where one has a
            // blank first name shows two rows.
            adapter = ContactListAdapter(
                cleanedR,
                this@ChooseFromContactsFragment
            )
            binding.contactsListView.adapter = adapter
        }

    }

    //region private
    private fun handleState(state: ChooseFromContactsViewModel.ChooseFromContactsState) {
        // Any state other than a success is ignored here.
        when (state) {
            is ChooseFromContactsViewModel.ChooseFromContactsState.SuccessMyContactState -> {
                showContacts(state.response)
            }
            else -> {
            }
        }
    }

    private fun handleStates(state: UiState) {

        // Only ErrorState is handled; other UI states fall through with no effect.
        when (state) {
            is IViewModel.UiState.ErrorState -> {
                // Needs home's content frame (fl_content) in the host activity. The anchor keeps the
                // snackbar above home's bottom navigation.
                val snackbar = Snackbar
                    .make(
                        requireActivity().findViewById(R.id.fl_content),
                        R.string.unexpected_error,
                        Snackbar.LENGTH_LONG
                    )
                    .setAnchorView(R.id.bottom_navigation)
                snackbar.show()
            }
        }
    }
    //endregion
}
