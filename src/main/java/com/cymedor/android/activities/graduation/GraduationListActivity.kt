/*
 * Shows a list of graduations in one of several modes and acts on a tapped item according to that
 * mode. In weekly-updates mode a tap opens another screen; in graduation-week editing mode it
 * opens an edit dialog. The view model does the loading and saving, and this activity observes its
 * two streams, list state and submit state. Each Loading, Success or Error state drives the shared
 * loading dialog, the adapter or a warning snackbar. A week saved in the dialog comes back through
 * onGraduationSaved and goes to the view model, and a successful submit closes the screen.
 */
package com.cymedor.android.activities.graduation

import analytics.EventLogger
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import base.BaseActivity
import com.cymedor.android.R
import com.cymedor.android.activities.torlenia.TorleNiaActivity
import com.cymedor.android.adapters.GraduationListAdapter
import com.cymedor.android.arch.Resource
import com.cymedor.android.custom.GraduationEditDialog
import com.cymedor.android.custom.GraduationEditListener
import com.cymedor.android.model.Graduation
import com.cymedor.android.model.GraduationListMode
import com.cymedor.android.views.snackbar.CymedorSnackbar
import dialogs.LoadingDialog
import utils.loadingViewDialog
import viewmodels.GraduationListViewModel
import viewmodels.ViewModelFactory
import javax.inject.Inject

class GraduationListActivity : BaseActivity(), GraduationListAdapter.GraduationItemListener, GraduationEditListener {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var eventLogger: EventLogger

    private var recyclerView: RecyclerView? = null
    /**
     * One dialog serves both the list load and the submit, so a state from either stream can show
     * or dismiss it.
     */
    private lateinit var loadingDialog: LoadingDialog
    private lateinit var viewModel: GraduationListViewModel
    private lateinit var adapter: GraduationListAdapter

    private fun initViews() {
        recyclerView = findViewById(R.id.recyclerView)
        loadingDialog = loadingViewDialog(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_graduation_list)
        initViews()

        setTitle(R.string.graduation_list_title)
        supportActionBar?.s(true)
        supportActionBar?.t(true)
        // The cast is to a non-null type, so a launch without the MODE extra makes this line
        // throw; start the activity through createIntent.
        val graduationListMode = intent.extras?.getSerializable(getExtraKey()) as GraduationListMode
        adapter = GraduationListAdapter(this, graduationListMode)
        recyclerView?.layoutManager = LinearLayoutManager(this)
        recyclerView?.adapter = adapter
        // The provider keeps the same view model instance across configuration changes, so its
        // mode and loaded data survive rotation.
        viewModel = ViewModelProvider(this, viewModelFactory).get(GraduationListViewModel::class.java)
        // The mode is applied before the observers attach and before loading starts, so the first
        // list is fetched for the right mode.
        viewModel.also {
            it.applyMode(graduationListMode)
            it.listState().observe(this) { resource -> handleListState(resource) }
            it.submitState().observe(this) { resource -> handleSubmitState(resource) }
            it.loadGraduations()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                // This returns from onOptionsItemSelected directly, so the when expression's value
                // is never used for this branch.
                return true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * This is an expression-bodied when, so every branch must end in Unit to give the function a
     * single return type.
     */
    private fun handleListState(resource: Resource<List<Graduation>>) = when {
        resource.isLoading -> {
            loadingDialog.show()
            adapter.showLoading()
        }
        resource.isSuccess -> {
            loadingDialog.dismiss()
            adapter.setItems(resource.data)
        }
        resource.isError -> {
            loadingDialog.dismiss()
            recyclerView?.let {
                CymedorSnackbar.FACTORY
                    .makeShortWarningSnackbar(it, getString(R.string.graduation_list_fetch_error))
                    ?.R()
            }
            // The let yields a nullable value, so an explicit Unit keeps this branch's type the
            // same as the others.
            Unit
        }
        else -> Unit
    }

    private fun handleSubmitState(resource: Resource<*>) = when {
        resource.isLoading -> loadingDialog.show()
        resource.isSuccess -> {
            loadingDialog.dismiss()
            // A successful submit closes the screen by going back, so the list is not refreshed
            // here.
            onBackPressed()
        }
        resource.isError -> {
            loadingDialog.dismiss()
            // Submit failures show the same fetch-error text as list failures.
            recyclerView?.let {
                CymedorSnackbar.FACTORY
                    .makeShortWarningSnackbar(it, getString(R.string.graduation_list_fetch_error))
                    ?.R()
            }
        }
        else -> Unit
    }

    private fun showEditDialog(graduation: Graduation) {
        eventLogger.logGraduationEditOpened()
        GraduationEditDialog.newInstance(graduation).also { dialog ->
            dialog.setListener(this)
            dialog.show(supportFragmentManager, null)
        }
    }

    override fun onGraduationSelected(graduation: Graduation) {
        // Taps in any other mode are ignored.
        when (viewModel.currentMode()) {
            GraduationListMode.WEEKLY_UPDATES -> startActivity(TorleNiaActivity.createIntent(this, graduation))
            GraduationListMode.GRADUATION_WEEK_EDITING -> showEditDialog(graduation)
            else -> {
            }
        }

    }

    override fun onGraduationSaved(graduation: Graduation?, graduationWeek: Int) {
        // A null graduation skips the update, but the save event is still logged.
        graduation?.let { viewModel.updateGraduationWeek(it, graduationWeek) }
        eventLogger.logGraduationWeekSaved()
    }

    companion object {
        /**
         * The same key is used to write the extra in createIntent and to read it in onCreate, so
         * both sides stay in step.
         */
        fun getExtraKey() = "MODE"
        fun createIntent(context: Context, graduationListMode: GraduationListMode): Intent {
            return Intent(context, GraduationListActivity::class.java).also {
                it.putExtra(getExtraKey(), graduationListMode)
            }
        }
    }
}
