/*
 * Shows the Gender values in a single-choice list, pre-checks the user's current gender and saves
 * a tapped choice through ChangeGenderViewModel. A tap first checks the network, then maps the row
 * position back to a Gender and asks the view model to update it. The view model's result stream
 * drives a progress dialog; on success the new gender is written to the shared CurrentUserModel
 * and the screen closes with a toast. onCreate's order matters, since setupListeners uses the list
 * view and view model assigned by the earlier steps.
 */
package com.cymedor.android.features.settings.changeGender

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.cymedor.android.R
import com.cymedor.android.arch.Resource
import com.cymedor.android.enums.settings.Gender
import com.cymedor.android.model.main.CurrentUserModel
import ee.ChangeGenderBinding
import javax.inject.Inject
import nf.KeyboardUtils
import nf.LoadingDialogs
import nf.NetworkUtils
import qf.ViewModelFactory
import ve.ChangeGenderViewModel
import x2.LoadingDialog
import yc.BaseActivity

class ChangeGenderActivity : BaseActivity() {

    lateinit var genderListView: ListView
    private lateinit var viewModel: ChangeGenderViewModel
    private lateinit var progressDialog: LoadingDialog
    private lateinit var binding: ChangeGenderBinding

    @Inject
    lateinit var cymedorViewModelFactory: ViewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(R.anim.ks_slide_in_right, R.anim.ks_fade_out_slide_out_left)
        inflateBinding()
        setupActionBar()
        // The view model must exist before setupListeners observes its result stream.
        initViewModel()
        setupAdapter()
        setupListeners()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.ks_fade_in_slide_in_left, R.anim.ks_slide_out_right)
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        return when (menuItem.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(menuItem)
        }
    }

    /**
     * Loading shows the dialog; otherwise it is dismissed, and only success or error produce a
     * toast, so any other finished state ends silently.
     */
    private fun handleGenderState(resource: Resource<Gender>) {
        if (resource.isLoading) {
            progressDialog.show()
        } else {
            progressDialog.dismiss()
            if (resource.isSuccess) {
                // Stores the returned gender in the shared user model, which setupAdapter reads to
                // pre-check the row the next time this screen opens.
                CurrentUserModel.instance().mGender = resource.data
                onBackPressed()
                // The toast uses this activity as context after back has been triggered.
                Toast.makeText(this, "Gender updated", Toast.LENGTH_SHORT).show()
            } else if (resource.isError) {
                Toast.makeText(this, resource.message, Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun setupListeners() {
        genderListView.onItemClickListener =
            AdapterView.OnItemClickListener { parent, view, position, id ->
                onGenderItemClick(parent, view, position, id)
            }
        viewModel.genderResult().observe(this, { resource ->
            onViewModelResult(resource)
        })
    }

    private fun onGenderItemClick(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        // Only the row position matters; parent, view and id are ignored.
        saveGender(position)
    }

    private fun onViewModelResult(task: Resource<Gender>) {
        handleGenderState(task)
    }

    private fun setupActionBar() {
        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.setHomeButtonEnabled(true)
        }
    }

    private fun setupAdapter() {
        genderListView = binding.genderListview
        progressDialog = LoadingDialogs.createMaterialProgress(this, "Saving")
        val adapter = ArrayAdapter(
            this,
            R.layout.row_item_gender,
            Gender.simpleNames()
        )

        genderListView.adapter = adapter
        // Relies on a gender's position matching its row index in simpleNames, so the stored
        // gender appears checked.
        genderListView.setItemChecked(CurrentUserModel.instance().mGender.position, true)
    }

    private fun inflateBinding() {
        binding = ChangeGenderBinding.inflate(layoutInflater);
        setContentView(binding.root);
    }

    private fun initViewModel() {
        viewModel = ViewModelProvider(this, cymedorViewModelFactory).get(ChangeGenderViewModel::class.java)
    }

    private fun saveGender(position: Int) {
        // Offline taps show the no-connection message and never reach the view model.
        if (!NetworkUtils.isConnected(this)) {
            KeyboardUtils.showNoConnection(genderListView)
            return
        }

        // Converts the row index back to a Gender with the same index-to-value mapping that
        // setupAdapter uses for checking.
        val g = Gender.valueOf(position)
        viewModel.updateGender(g)
    }
}
