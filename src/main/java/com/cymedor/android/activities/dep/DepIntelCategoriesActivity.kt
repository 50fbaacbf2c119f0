/*
 * Lets the user toggle dep intel categories and returns the selection to the caller as an activity
 * result. launch puts the current categories in an intent extra and starts this screen for result
 * with a fixed request code. onCreate hands them to DepIntelCategoriesViewModel, and its LiveData
 * fills the adapter, which uses a FlexboxLayoutManager. Taps go through onCategoryClick to the
 * view model. The Done button returns the view model's selected categories with RESULT_OK.
 */
package com.cymedor.android.activities.dep

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.Button
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayoutManager
import com.cymedor.android.R
import com.cymedor.android.model.dep.intel.DepIntelCategory
import viewmodel.ViewModelFactory
import recycler.DepIntelCategoriesAdapter
import depintel.DepIntelCategoriesViewModel
import base.BaseActivity
import analytics.EventLogger
import javax.inject.Inject

class DepIntelCategoriesActivity : BaseActivity(), DepIntelCategoriesAdapter.CategoryAdapterListener {

    @Inject lateinit var viewModelFactory: ViewModelFactory
    @Inject lateinit var eventLogger: EventLogger

    private lateinit var viewModel: DepIntelCategoriesViewModel

    private lateinit var categoriesRecyclerView: RecyclerView
    private lateinit var categoriesAdapter: DepIntelCategoriesAdapter
    private lateinit var doneButton: Button

    /**
     * The Done listener reads viewModel only when tapped, so it can be wired up before onCreate
     * assigns viewModel.
     */
    private fun initViews() {
        doneButton = findViewById(R.id.btn_done)
        doneButton.setOnClickListener {
            val data = Intent()
            // The caller must read this exact key to get the updated list. It is copied into an
            // ArrayList because putParcelableArrayListExtra requires one.
            data.putParcelableArrayListExtra("updated_dep_intel_categories", ArrayList(viewModel.getSelectedCategories()))
            setResult(Activity.RESULT_OK, data)
            finish()
        }
        categoriesRecyclerView = findViewById(R.id.rv_dep_categories)
        categoriesAdapter = DepIntelCategoriesAdapter(this)
        categoriesRecyclerView.adapter = categoriesAdapter

        val layoutManager = FlexboxLayoutManager(this)
        layoutManager.O2(0)
        layoutManager.Q2(0)
        layoutManager.P2(1)
        layoutManager.alignItems

        categoriesRecyclerView.layoutManager = layoutManager
    }

    /**
     * Replaces the whole list on every LiveData emission rather than merging, so items from an
     * earlier emission do not remain.
     */
    private fun updateCategories(depIntelCategories: List<DepIntelCategory>) {
        categoriesAdapter.clear()
        categoriesAdapter.addAll(depIntelCategories)
    }

    /**
     * The view model flips the category's state and returns a value. That value is passed as the
     * change payload, so only the tapped row at this position is rebound.
     */
    override fun onCategoryClick(position: Int, depIntelCategory: DepIntelCategory) {
        eventLogger.logCategoryToggle()
        val dep = viewModel.toggleCategory(depIntelCategory)
        categoriesAdapter.notifyItemChanged(position, dep)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dep_intel_categories)
        initViews()
        setTitle(R.string.dep_intel_title)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        viewModel = ViewModelProviders.of(this, viewModelFactory).get(DepIntelCategoriesViewModel::class.java)
        // The observer is registered before setCategories, so the adapter is filled once the
        // LiveData has categories and the activity is started.
        viewModel.getCategoriesLiveData().observe(this) { depIntelCategories ->
            updateCategories(depIntelCategories)
        }

        // Without the extra, onCreate returns here and the view model gets no categories from the
        // intent.
        val depIntelCategories = intent.getParcelableArrayListExtra<DepIntelCategory>(EXTRA_DEP_INTEL_CATEGORIES) ?: return
        viewModel.setCategories(depIntelCategories)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object Launcher {
        private const val EXTRA_DEP_INTEL_CATEGORIES = "dep_intel_categories"
        /**
         * The caller's onActivityResult compares against this request code to recognise this
         * screen's result.
         */
        const val OPEN_DEP_INTEL_CATEGORIES_ACTIVITY_FOR_RESULT = 20122

        fun launch(activity: Activity, depIntelCategories: List<DepIntelCategory>) {
            val intent = Intent(activity, DepIntelCategoriesActivity::class.java)
            // The list is copied into an ArrayList because the intent extra needs one. Whatever
            // list type the caller passes is accepted.
            intent.putParcelableArrayListExtra(EXTRA_DEP_INTEL_CATEGORIES, ArrayList(depIntelCategories))
            activity.startActivityForResult(intent, OPEN_DEP_INTEL_CATEGORIES_ACTIVITY_FOR_RESULT)
        }
     }
}
