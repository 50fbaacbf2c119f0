/*
 * Shows a list of weekly updates for an optional graduation that the launching intent may carry.
 * onCreate builds the list and loading dialog, then observes the view model's torleNia() stream.
 * Each onResume asks the view model to fetch again, and every emitted resource goes through
 * handleResource. That method toggles the loading dialog, the list contents, the empty state or an
 * error snackbar. Tapping an available item opens its details screen, while tapping an unavailable
 * one shows a dismissable dialog.
 */
package com.cymedor.android.activities.torlenia

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import viewmodels.WeeklyUpdatesViewModel
import com.cymedor.android.R
import com.cymedor.android.adapters.TorleNiaAdapter
import com.cymedor.android.arch.Resource
import com.cymedor.android.model.Graduation
import com.cymedor.android.model.torlenia.WeeklyUpdate
import com.cymedor.android.views.EmptyStateView
import com.cymedor.android.views.snackbar.CymedorSnackbar
import dialogs.LoadingDialogs
import di.ViewModelFactory
import widget.LoadingDialog
import base.BaseActivity
import analytics.EventLogger
import javax.inject.Inject

class TorleNiaActivity : BaseActivity(),
    TorleNiaAdapter.AdapterListener,
    EmptyStateView.EmptyStateClickListener {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var eventLogger: EventLogger

    private lateinit var loadingDialog: LoadingDialog
    private lateinit var viewModel: WeeklyUpdatesViewModel
    private lateinit var adapter: TorleNiaAdapter
    /**
     * Null when the intent carried no graduation extra.
     */
    private var graduation: Graduation? = null

    private var recyclerView: RecyclerView? = null
    private var emptyStateView: EmptyStateView? = null

    companion object Navigator {
        private val GRADUATION_EXTRA = "GRADUATION"

        fun getExtraKey(): String = GRADUATION_EXTRA
        fun createIntent(context: Context, graduation: Graduation?): Intent {
            val intent = Intent(context, TorleNiaActivity::class.java)
            // A null graduation adds no extra, so onCreate later reads the graduation back as
            // null.
            graduation?.let { intent.putExtra(TorleNiaActivity.getExtraKey(), it) }
            return intent
        }
    }

    private fun initViews() {
        recyclerView = findViewById(R.id.recyclerView)
        emptyStateView = findViewById(R.id.emptyStateView)

        adapter = TorleNiaAdapter(this)

        recyclerView?.layoutManager = LinearLayoutManager(this)
        recyclerView?.adapter = adapter

        loadingDialog = LoadingDialogs.loadingViewDialog(this)
    }

    private fun handleResource(resource: Resource<*>) {
        if (resource.isLoading) {
            loadingDialog.show()
            // Because loading clears the adapter, the refetch on each resume briefly empties the
            // list until success arrives.
            adapter.clearItems()
        } else if (resource.isSuccess) {
            loadingDialog.dismiss()
            // Success data is cast to a list without checking its type. An empty list only reveals
            // the empty state and leaves the adapter unchanged, so it keeps whatever the last
            // loading step cleared.
            if ((resource.data as List<*>).isEmpty()) {
                emptyStateView?.visibility = View.VISIBLE
            } else {
                @Suppress("UNCHECKED_CAST")
                adapter.setItems(resource.data as List<WeeklyUpdate>)
                emptyStateView?.visibility = View.GONE
            }
        } else if (resource.isError) {
            loadingDialog.dismiss()
            // The snackbar is anchored to the recycler view, so nothing is shown if that view was
            // not found.
            recyclerView?.let {
                val snackbar = CymedorSnackbar
                    .FACTORY
                    .makeShortWarningSnackbar(it, getString(R.string.weekly_updates_fetch_error))
                snackbar?.show()
            }
        }
    }

    override fun onAction() {
        finish()
    }

    override fun onWeeklyUpdateClicked(weeklyUpdate: WeeklyUpdate) {
        if (weeklyUpdate.isAvailable()) {
            eventLogger.logWeeklyUpdateOpened()
            // Without a graduation, the tap is still logged but no details screen opens.
            graduation?.let {
                startActivity(
                    WeeklyUpdateDetailsActivity.createIntent(
                        this,
                        weeklyUpdate,
                        it
                    )
                )
            }
        } else {
            LoadingDialogs
                .dialogBuilder(this)
                .f()
                .v { loadingDialog, _ -> loadingDialog.dismiss() }
                .c()
                .show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_weekly_updates)

        initViews()
        setTitle(R.string.weekly_updates_title)
        supportActionBar?.t(true)
        supportActionBar?.s(true)

        emptyStateView?.setClickListener(this)

        viewModel = ViewModelProvider(this, viewModelFactory)
            .get(WeeklyUpdatesViewModel::class.java)
        viewModel.torleNia().observe(this, Observer { handleResource(it) })

        // This is read in onCreate, which runs before onResume, so the first fetch already
        // receives the graduation.
        graduation = intent.extras?.getParcelable(GRADUATION_EXTRA)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            // The action bar's up arrow behaves like the back button.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }

    override fun onResume() {
        super.onResume()

        // Runs each time the screen returns to the foreground, so the list is fetched again on
        // every resume.
        viewModel.fetchTorleNia(graduation)
    }
}
