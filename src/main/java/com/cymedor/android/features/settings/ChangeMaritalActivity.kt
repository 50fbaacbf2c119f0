/*
 * Lists the marital statuses, checks the user's current one and sends a tapped choice to the view
 * model to save. onCreate wires the adapter, the click listener, the progress dialog and the
 * observer. The observer shows the dialog while loading. On success it stores the result on the
 * shared current-user model, shows a snackbar and closes the screen; on error it shows the
 * message. Taps made with no network are dropped after the keyboard is hidden.
 */
package com.cymedor.android.features.settings

import android.os.Bundle
import android.view.MenuItem
import android.widget.ArrayAdapter
import androidx.lifecycle.ViewModelProvider
import com.cymedor.android.R
import com.cymedor.android.arch.Resource
import com.cymedor.android.enums.settings.MaritalStatus
import com.cymedor.android.model.main.CurrentUserModel
import com.cymedor.android.views.snackbar.CymedorSnackbar
import databinding.ActivityChangeMaritalBinding
import utils.KeyboardUtils
import utils.LoadingDialogs
import utils.NetworkUtils
import viewmodel.ViewModelFactory
import settings.ChangeMaritalViewModel
import x2.f_2
import base.BaseActivity
import javax.inject.Inject

class ChangeMaritalActivity : BaseActivity() {
    private lateinit var binding: ActivityChangeMaritalBinding
    private lateinit var viewModel: ChangeMaritalViewModel
    private lateinit var progressDialog: f_2

    @Inject
    lateinit var cymedorViewModelFactory: ViewModelFactory

    /**
     * Loading shows the dialog. Any other state dismisses it first, so a result that is neither
     * success nor error only closes the dialog.
     */
    private fun handleMaritalResult(resource: Resource<MaritalStatus>) {
        if (resource.isLoading) {
            progressDialog.show()
        } else {
            progressDialog.dismiss()
            if (resource.isSuccess) {
                // Updating the shared user model means setupAdapter checks the new row the next
                // time this screen opens.
                CurrentUserModel.instance().mMarital = resource.data
                // show snackbar
                CymedorSnackbar.make(binding.root, "Marital status updated")?.show()
                // change page automatically
                onBackPressed()
            } else if (resource.isError) {
                CymedorSnackbar.make(binding.root, resource.message)?.show()
            }
        }
    }

    private fun setupItemClickListener() {
        binding.maritalList.setOnItemClickListener { _, _, position, _ ->
            selectMaritalStatus(position)
        }
    }

    private fun setupAdapter() {
        // Rows follow the simpleNames order, and selectMaritalStatus maps a row position back with
        // MaritalStatus.valueOf.
        val arrayAdapter: ArrayAdapter<String> = ArrayAdapter(this, R.layout.row_item_marital_status, MaritalStatus.simpleNames())
        binding.maritalList.adapter = arrayAdapter
        // check the current marital status
        val marital = CurrentUserModel.instance().mMarital

        // Relies on marital.position matching the row order, e.g. position 2 checks the third row.
        binding.maritalList.setItemChecked(marital.position, true)
    }
    private fun createProgressDialog() {
        progressDialog = LoadingDialogs.createMaterialProgress(this, "Saving")
    }

    private fun setupActionBar() {
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
        }
    }

    private fun setupViewModel() {
        viewModel = ViewModelProvider(this, cymedorViewModelFactory).get(ChangeMaritalViewModel::class.java)
    }

    private fun observeViewModel() {
        viewModel.maritalResult.observe(this, { handleMaritalResult(it) })
    }

    private fun selectMaritalStatus(position: Int) {
        // check network here if no network return
        if (!NetworkUtils.isNetworkAvailable(this)) {
            // Returns silently; no message is shown for the dropped tap.
            KeyboardUtils.hideKeyboard(binding.maritalList)
            return
        }

        // update the marital status with the selected one
        val maritalStatus = MaritalStatus.valueOf(position)
        viewModel.updateMarital(maritalStatus)
    }

    /**
     * The system back key, the toolbar up button and a successful save all end here, so each of
     * them plays the exit animation.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.ks_fade_in_slide_in_left, R.anim.ks_slide_out_right)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChangeMaritalBinding.inflate(layoutInflater)
        setContentView(binding.root)
        overridePendingTransition(R.anim.ks_slide_in_right, R.anim.ks_fade_out_slide_out_left)
        setupActionBar()
        setupViewModel()
        createProgressDialog()
        // The progress dialog is created before observing, so the first loading result can show
        // it.
        setupAdapter()
        setupItemClickListener()
        observeViewModel()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
