/*
 * Lets the user pick a rank within the rank type given to createIntent, which stores the enum name
 * as a string extra that onCreate parses back. The view model's rankData LiveData either fills the
 * RecyclerView adapter or shows a retry snackbar. Tapping a rank calls selectRankByName, and its
 * task LiveData drives the loading dialog; on success it opens the screen the injected Navigator
 * gives for the RANK step. The activity acts as the adapter's selection listener, and it plays
 * slide animations on entry and when going back.
 */
package com.cymedor.android.activities.onboarding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import base.BaseActivity
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.cymedor.android.R
import com.cymedor.android.adapters.RankAdapter
import com.cymedor.android.arch.Resource
import com.cymedor.android.custom.SpacingItemDecoration
import com.cymedor.android.model.Rank
import com.cymedor.android.model.RankType
import com.cymedor.android.navigation.OnboardingStep
import com.cymedor.android.views.snackbar.CymedorSnackbar
import dialogs.LoadingDialog
import factories.ViewModelFactory
import javax.inject.Inject
import loading.LoadingDialogs
import navigators.Navigator
import viewmodels.OnboardingRankViewModel

class OnboardingRankActivity : BaseActivity(), RankAdapter.OnRankSelectedListener {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var navigator: Navigator

    private lateinit var viewModel: OnboardingRankViewModel

    private lateinit var rankAdapter: RankAdapter

    private var loadingDialog: LoadingDialog? = null

    private var selectedRank: RankType? = null

    private var toolbar: Toolbar? = null

    private var rankList: RecyclerView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(R.anim.ks_slide_in_right, R.anim.ks_fade_out_slide_out_left)
        setContentView(R.layout.activity_onboarding_rank)

        // valueOf throws if the string is not a RankType name; createIntent writes rankType.name,
        // so the value always matches. If the extra is missing, selectedRank stays null, no ranks
        // load and retry does nothing.
        intent.getStringExtra(EXTRA_RANK_TYPE)?.let {
            selectedRank = RankType.valueOf(it)
        }

        // The adapter is built here, before the observers are attached, so it exists when
        // handleRankData calls setItems.
        initViews()

        viewModel = ViewModelProvider(this, viewModelFactory).get(OnboardingRankViewModel::class.java).apply {
            rankData.observe(this@OnboardingRankActivity) { handleRankData(it) }
            task.observe(this@OnboardingRankActivity) { handleTaskState(it) }
        }

        selectedRank?.let { viewModel.loadRanks(it) }
    }

    private fun initViews() {
        toolbar = findViewById(R.id.toolbar)
        rankList = findViewById(R.id.rv_signup_ranks)

        rankAdapter = RankAdapter()
        rankAdapter.setOnRankSelectedListener(this)

        rankList?.layoutManager = LinearLayoutManager(this)
        rankList?.adapter = rankAdapter

        val spacingItemDecoration = SpacingItemDecoration(this)
        spacingItemDecoration.setSpacing(72, 0)
        rankList?.h(spacingItemDecoration)

        setSupportActionBar(toolbar)
        title = null
        supportActionBar?.s(true)
        supportActionBar?.t(true)

        loadingDialog = LoadingDialogs.createDefaultLoadingDialog(this)
    }

    private fun handleRankData(resource: Resource<List<Rank>>) {
        when {
            // The loading state is ignored for the list: no dialog is shown and the old items
            // stay. The dialog is kept for the selection task.
            resource.isLoading -> Unit
            resource.isError -> {
                // If the list view is missing, the error is dropped with no snackbar, because the
                // snackbar needs a view to attach to.
                val recyclerView = rankList ?: return
                // The snackbar stays open until dismissed, and its Retry action runs
                // handleRetryClick.
                val snackbar = CymedorSnackbar.FACTORY.makeSnackbar(
                    recyclerView,
                    resource.message,
                    BaseTransientBottomBar.LENGTH_INDEFINITE,
                    ::handleRetryClick,
                    "Retry",
                    CymedorSnackbar.Style.WARNING
                )

                snackbar?.R()
            }
            resource.isSuccess -> rankAdapter.setItems(resource.data)
        }
    }

    /**
     * Reloads the same rank type that was passed in; it does nothing when none was given.
     */
    private fun handleRetryClick(view: View) {
        val rankType = selectedRank ?: return
        viewModel.loadRanks(rankType)
    }


    /**
     * Only the rank's name goes to the view model; the outcome comes back through the task
     * LiveData into handleTaskState.
     */
    override fun onRankSelected(rank: Rank) {
        viewModel.selectRankByName(rank.name)
    }

    /**
     * Calls the superclass first, so the activity finishes before the reverse slide animation is
     * set.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.ks_fade_in_slide_in_left, R.anim.ks_slide_out_right)
    }

    /**
     * On error the user stays on the list and sees a short warning. On success the next step opens
     * and this activity is not finished, so going back returns here.
     */
    private fun handleTaskState(resource: Resource<Void>) {
        when {
            resource.isLoading -> loadingDialog?.show()
            resource.isError -> {
                loadingDialog?.dismiss()
                val recyclerView = rankList ?: return
                CymedorSnackbar.FACTORY
                    .makeShortWarningSnackbar(recyclerView, resource.message)
                    ?.R()
            }
            resource.isSuccess -> {
                loadingDialog?.dismiss()
                startActivity(navigator.getIntentForStep(this, rankStep))
            }
        }
    }

    companion object {

        private const val EXTRA_RANK_TYPE = "rank_type"
        private val rankStep = OnboardingStep.RANK

        fun createIntent(context: Context, rankType: RankType): Intent {
            val intent = Intent(context, OnboardingRankActivity::class.java)

            intent.putExtra(EXTRA_RANK_TYPE, rankType.name)

            return intent
        }
    }

    /**
     * The toolbar's up arrow is handled as a back press, so it plays the same reverse animation.
     */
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
