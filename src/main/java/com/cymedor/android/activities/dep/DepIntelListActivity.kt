/*
 * Shows DEP Intel articles in a vertical list and categories in a horizontal strip, both fed by
 * LiveData from DepIntelListViewModel. onCreate must call initViews before it creates the view
 * model, because the observers call handleArticles and handleCategories, which use the adapters
 * and loadingDialog. Item clicks are passed to the view model, and its return value becomes the
 * payload for notifyItemChanged, so only that row is rebound. Category changes made on another
 * screen come back through onActivityResult and are handed to the view model.
 */
package com.cymedor.android.activities.dep

import analytics.EventLogger
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.Button
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import base.BaseActivity
import com.cymedor.android.R
import com.cymedor.android.arch.Resource
import com.cymedor.android.model.dep.intel.DepIntelArticle
import com.cymedor.android.model.dep.intel.DepIntelCategory
import com.cymedor.android.views.snackbar.CymedorSnackbar
import depintel.DepIntelArticlesAdapter
import depintel.DepIntelCategoriesAdapter
import dialogs.createMaterialProgress
import factory.ViewModelFactory
import javax.inject.Inject
import loading.LoadingDialog
import logging.Logger
import viewmodels.DepIntelListViewModel

class DepIntelListActivity : BaseActivity(),
    DepIntelArticlesAdapter.ArticleAdapterListener,
    DepIntelCategoriesAdapter.CategoryAdapterListener {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var eventLogger: EventLogger

    private lateinit var showAllCategoriesButton: Button
    private lateinit var depIntelCategoriesRecyclerView: RecyclerView
    private lateinit var depIntelCategoriesAdapter: DepIntelCategoriesAdapter
    private lateinit var depIntelArticlesRecyclerView: RecyclerView
    private lateinit var depIntelArticlesAdapter: DepIntelArticlesAdapter

    private lateinit var loadingDialog: LoadingDialog
    private lateinit var viewModel: DepIntelListViewModel

    /**
     * The show-all listener reads viewModel only when the button is clicked. So it can be set up
     * here, before onCreate assigns the lateinit viewModel, but a click before that assignment
     * would throw.
     */
    private fun initViews() {
        showAllCategoriesButton = findViewById(R.id.btn_show_all_categories)
        depIntelCategoriesRecyclerView = findViewById(R.id.rv_dep_categories)
        depIntelArticlesRecyclerView = findViewById(R.id.rv_dep_intel)

        showAllCategoriesButton.setOnClickListener {
            DepIntelCategoriesActivity.launch(this, viewModel.currentCategories())
        }

        depIntelCategoriesAdapter = DepIntelCategoriesAdapter(this).also {
            depIntelCategoriesRecyclerView.adapter = it
            depIntelCategoriesRecyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        }
        depIntelArticlesAdapter = DepIntelArticlesAdapter(this).also {
            depIntelArticlesRecyclerView.adapter = it
            depIntelArticlesRecyclerView.layoutManager = LinearLayoutManager(this)
        }
        loadingDialog = createMaterialProgress(this, "Loading DEP Intel..")
    }

    /**
     * Only the article load drives the progress dialog. Loading empties the list, and success
     * clears it again before adding items, so repeated emissions never duplicate rows. On error
     * the list stays empty from the loading step and only a snackbar is shown.
     */
    private fun handleArticles(resource: Resource<List<DepIntelArticle>>) {
        when {
            resource.isLoading -> {
                loadingDialog.show()
                depIntelArticlesAdapter.clearItems()
            }
            resource.isError -> {
                loadingDialog.dismiss()
                CymedorSnackbar.make(
                    depIntelArticlesRecyclerView,
                    resource.message
                )?.R()
            }
            resource.isSuccess -> {
                loadingDialog.dismiss()
                depIntelArticlesAdapter.clearItems()
                depIntelArticlesAdapter.addItems(resource.data)
            }
        }
    }

    /**
     * Works like handleArticles but shows no progress dialog. Category errors appear in a snackbar
     * anchored on the articles list, not the category strip.
     */
    private fun handleCategories(resource: Resource<List<DepIntelCategory>>) {
        when {
            resource.isLoading -> {
                depIntelCategoriesAdapter.clearItems()
            }
            resource.isError -> {
                CymedorSnackbar.make(
                    depIntelArticlesRecyclerView,
                    resource.message
                )?.R()
            }
            resource.isSuccess -> {
                depIntelCategoriesAdapter.clearItems()
                depIntelCategoriesAdapter.addItems(resource.data)
            }
        }
    }

    override fun onCategoryClicked(position: Int, depIntelCategory: DepIntelCategory) {
        eventLogger.logDepIntelCategorySelected()
        // Whatever onCategorySelected returns becomes the change payload, so the adapter can
        // redraw just the clicked category.
        viewModel.onCategorySelected(depIntelCategory).apply {
            depIntelCategoriesAdapter.notifyItemChanged(position, this)
        }
    }

    override fun onArticleClicked(position: Int, depIntelArticle: DepIntelArticle) {
        eventLogger.logDepIntelArticleSelected()
        // A null result skips the rebind, but the article screen is still opened below.
        viewModel.onArticleSelected(depIntelArticle)?.apply {
            depIntelArticlesAdapter.notifyItemChanged(position, this)
        }
        startActivity(DepIntelArticleActivity.newIntent(this, depIntelArticle))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Any result other than RESULT_OK, including a cancel, is logged and ignored.
        if (resultCode != Activity.RESULT_OK) {
            Logger.error("Result code ($resultCode) failed for request ($requestCode) in DepIntelListActivity")
            return
        }

        when (requestCode) {
            20122 -> {
                // If the intent or its category list is missing, the method returns and the view
                // model keeps its current categories.
                val updatedCategories = intent?.getParcelableArrayListExtra<DepIntelCategory>(
                    "updated_dep_intel_categories"
                ) ?: return
                viewModel.updateCategories(updatedCategories)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dep_intel_list)
        initViews()
        setTitle(R.string.dep_intel_title)
        supportActionBar?.t(true)
        supportActionBar?.s(true)

        // The loads are started on every onCreate, so recreating the activity starts them again
        // even though the view model instance is kept.
        viewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(DepIntelListViewModel::class.java)
            .apply {
                articlesData().observe(this@DepIntelListActivity, Observer { handleArticles(it) })
                categoriesData().observe(this@DepIntelListActivity, Observer { handleCategories(it) })
                loadArticles()
                loadCategories()
            }

        eventLogger.logDepIntelListViewed()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else super.onOptionsItemSelected(item)
}
