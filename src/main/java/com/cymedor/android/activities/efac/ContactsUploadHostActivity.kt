/*
 * Hosts the contacts upload screens and acts as their finish and navigation callback. When the
 * intent carries a DEP location short code, onCreate asks the view model to update the location
 * and shows a loading dialog until a result arrives. onConfirm and onCancel end the activity, and
 * they set a result only when the activity was started for one.
 */
package com.cymedor.android.activities.efac

import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import base.BaseActivity
import com.cymedor.android.R
import com.cymedor.android.arch.Resource
import com.cymedor.android.fragments.contacts.ContactsFinishListener
import com.cymedor.android.fragments.contacts.ContactsNavigationInfo
import contacts.ContactsUploadHostViewModel
import dialogs.loadingViewDialog
import factory.ViewModelFactory
import javax.inject.Inject
import loading.LoadingDialog
import logging.Logger

class ContactsUploadHostActivity : BaseActivity(), ContactsFinishListener, ContactsNavigationInfo {

    @Inject
    lateinit var cymedorViewModelFactory: ViewModelFactory

    private lateinit var viewModel: ContactsUploadHostViewModel
    private lateinit var loadingDialog: LoadingDialog
    /**
     * Read from EXTRA_SKIP_FINAL_SCREEN in onCreate and false when the extra is absent. Fragments
     * read it through shouldSkipFinalScreen.
     */
    private var skipFinalScreen = false

    /**
     * The update outcome is only logged. Neither error nor success changes the flow or shows a
     * message to the user.
     */
    private fun handleUpdateState(resource: Resource<Void>) {
        when {
            resource.isLoading -> loadingDialog.show()

            resource.isError -> {
                loadingDialog.dismiss()
                Logger.error("Error updating DEP location: ${resource.message}")
            }
            resource.isSuccess -> {
                loadingDialog.dismiss()
                Logger.info("Successfully updated DEP location.")
            }
        }
    }

    override fun onCancel() {
        // callingActivity is non-null only when the launch expected a result, so RESULT_CANCELED
        // is set only in that case.
        if (callingActivity != null) {
            setResult(Activity.RESULT_CANCELED)
        }
        finish()
    }

    override fun shouldSkipFinalScreen(): Boolean {
        return skipFinalScreen
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_contacts_upload_host)

        loadingDialog = loadingViewDialog(this)

        viewModel = ViewModelProvider(this, cymedorViewModelFactory).get(ContactsUploadHostViewModel::class.java)

        // The observer is registered before updateDepLocation runs, so the update's states reach
        // handleUpdateState.
        viewModel.depLocationUpdateResult().observe(this, Observer { handleUpdateState(it) })

        skipFinalScreen = intent.getBooleanExtra(EXTRA_SKIP_FINAL_SCREEN, false)

        // Without the extra, no update is requested and the loading dialog never appears.
        intent.getStringExtra(EXTRA_DEP_LOCATION_SHORT_CODE)?.let {
            Logger.debug("Updating DEP location to $it")
            viewModel.updateDepLocation(it)
        }

    }

    override fun onConfirm() {
        if (callingActivity != null) {
            setResult(Activity.RESULT_OK)
        }
        finish()
    }

    companion object {
        const val EXTRA_DEP_LOCATION_SHORT_CODE = "extra_dep_location_short_code"
        const val EXTRA_SKIP_FINAL_SCREEN = "extra_skip_final_screen"
    }
}
