/*
 * Shows the contacts passed in the fragment arguments, lets the user pick a relationship for each
 * one, and uploads them through LeadContactUploadViewModel. onCreateView sets everything up: the
 * loading dialog, the upload-state observer, the adapter, the shared contacts list filled from
 * "extra_contacts", and the submit button. The adapter reports picks back by position, and those
 * picks edit the same list that is later uploaded. When the upload succeeds, an overlay host is
 * told through ContactsFinishListener; otherwise the nav graph moves to the next step.
 */
package com.cymedor.android.fragments.contacts

import adapters.ContactsUploadAdapter
import analytics.EventLogger
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.cymedor.android.arch.Resource
import com.cymedor.android.fragments.BaseFragment
import com.cymedor.android.model.LeadContact
import com.cymedor.android.views.snackbar.CymedorSnackbar
import contactresults.ContactResult
import databinding.ContactsUploadBinding
import dialogs.DialogHandle
import dialogs.LoadingDialog
import javax.inject.Inject
import loadingdialogs.loadingViewDialog
import logging.Logger
import viewmodels.LeadContactUploadViewModel
import viewmodels.ViewModelFactory

class ContactsUploadFragment : BaseFragment(), ContactsUploadAdapter.ContactRelationshipListener {
    @Inject lateinit var cymedorViewModelFactory: ViewModelFactory
    @Inject lateinit var eventLogger: EventLogger

    private lateinit var binding: ContactsUploadBinding
    private lateinit var contactUploadViewModel: LeadContactUploadViewModel
    private lateinit var adapter: ContactsUploadAdapter

    /**
     * The adapter shows this list and onRelationshipSelected edits it by index. It is passed whole
     * to upload.
     */
    private val contacts: MutableList<LeadContact> = ArrayList()
    private lateinit var loadingView: LoadingDialog

    /**
     * Reset on every view creation and set by any relationship pick. Its only use is deciding
     * whether uploadContacts logs an edit event.
     */
    private var contactsChanged: Boolean = false
    // which nav controller we're using and how we can get back out
    private var navigationInfo: ContactsNavigationInfo? = null
    /**
     * Set in onAttach only when the host context implements ContactsFinishListener. Otherwise it
     * stays null, and the overlay success path does nothing.
     */
    private var interactionListener: ContactsFinishListener? = null

    /**
     * Runs on each upload-state emission. Loading shows the dialog; any other state dismisses it
     * first, then success logs and leaves the screen, while failure shows the resource message in
     * a snackbar.
     */
    private fun handleUploadState(resource: Resource<Void>) {
        if (resource.isLoading) {
            loadingView.show()
        } else {
            loadingView.dismiss()
            if (resource.isSuccess) {
                eventLogger.logUploadSucceeded()
                // A null navigationInfo counts as not being an overlay, so that case navigates
                // through the nav graph.
                if (navigationInfo?.isOverlay() == true) {
                    interactionListener?.onContactsUploaded()
                } else {
                    NavHostFragment.findNavController(this)
                        .navigate(ContactsUploadNavDirections.toNextStep())
                }
            } else {
                CymedorSnackbar.FACTORY.makeSnackbar(binding.root, resource.message)?.show()
            }
        }
    }

    /**
     * Returns true for an empty list, so submitting with no contacts uploads directly.
     */
    private fun areAllRelationshipsSet(contacts: List<LeadContact>): Boolean {
        for (contact in contacts) {
            if (!contact.isSet) {
                return false
            }
        }
        return true
    }

    private fun setupClickListener() {
        binding.submitButton.setOnClickListener { onSubmitPressed() }
    }

    private fun loadContactsFromArguments() {
        val arguments = arguments
        if (arguments != null) {
            // If the key is absent this is null, which leaves the contacts list empty instead of
            // failing.
            val incomingArguments = arguments.getParcelableArrayList<ContactResult>("extra_contacts")

            // The list outlives the view, so clearing it first stops a recreated view from
            // appending the same arguments twice.
            contacts.clear()
            incomingArguments?.forEach {
                contacts.add(LeadContact.from(it))
            }

            // This needs the adapter that setupRecyclerView builds, which is why onCreateView
            // calls that first.
            adapter.setContacts(contacts)
        } else {
            Logger.error("ContactsUploadFragment was started without parcelled List<ContactResult> extras")
        }
    }

    private fun setupRecyclerView() {
        context?.let { context ->
            adapter = ContactsUploadAdapter(this)
            binding.recyclerView.layoutManager = LinearLayoutManager(context)
            binding.recyclerView.adapter = adapter
        }
    }

    private fun setupViewModel() {
        // Scoped to this fragment, so the same view model and its upload state persist across view
        // recreations.
        contactUploadViewModel = ViewModelProvider(this, cymedorViewModelFactory).get(LeadContactUploadViewModel::class.java)
        observeUploadState()
    }

    private fun observeUploadState() {
        // Bound to the view lifecycle, so the observer stops when the view is destroyed and a
        // fresh one is added on each onCreateView.
        contactUploadViewModel.getUploadState().observe(viewLifecycleOwner, { this.handleUploadState(it) })
    }

    private fun onSubmitPressed() {
        // Unset relationships do not block the upload; the user is asked and can still proceed.
        if (areAllRelationshipsSet(contacts)) {
            uploadContacts()
        } else {
            showMissingRelationshipDialog()
        }
    }

    private fun showMissingRelationshipDialog() {
        // Proceed dismisses the dialog and uploads anyway; Cancel only dismisses it and leaves the
        // contacts unchanged.
        LoadingDialog.AppDialogBuilder(requireContext())
            .setTitleText("Missing Relationships")
            .setMessageText("You didn't specify a relationship for one or more of your contacts. Are you sure you want to proceed?")
            .setNegativeButtonText("Cancel")
            .setNegativeButtonListener { dialog: LoadingDialog, _: DialogHandle ->  dialog.dismiss() }
            .setPositiveButtonText("Proceed")
            .setPositiveButtonListener { dialog: LoadingDialog, _: DialogHandle -> dialog.dismiss(); uploadContacts() }
            .build().show()
    }

    private fun uploadContacts() {
        if (contactsChanged) {
            eventLogger.logRelationshipsEdited()
        }
        eventLogger.logUploadStarted()
        contactUploadViewModel.upload(contacts)
    }

    override fun onRelationshipSelected(contact: LeadContact, position: Int, relationship: String) {
        // The position indexes the same list the adapter was given, so the adapter row and the
        // list entry match.
        contacts[position].isSet = true
        contacts[position].relationship = relationship
        adapter.notifyItemChanged(position)
        contactsChanged = true
    }

// Lifecycle Overrides---------------------------------------------
    @Override
    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Each interface is checked separately. A host that lacks one only logs a warning, and the
        // matching field stays null.
        if (context is ContactsNavigationInfo) {
            navigationInfo = context
        } else {
            Logger.warn("Fragment attached to a context that does not implement ContactsNavigationInfo!")
        }

        if (context is ContactsFinishListener) {
            interactionListener = context
        } else {
            Logger.warn("Fragment attached to a context that does not implement ContactsUploadInteractionListener!")
        }

    }

    @Override
    override fun onCreateView ( inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = ContactsUploadBinding.inflate(layoutInflater)
        contactsChanged = false

        context?.let { context ->
            loadingView = loadingViewDialog(context)
        }
        setupViewModel()
        // Order matters: the adapter must exist before loadContactsFromArguments fills it.
        setupRecyclerView()
        loadContactsFromArguments()
        setupClickListener()

        return binding.root
    }
}
