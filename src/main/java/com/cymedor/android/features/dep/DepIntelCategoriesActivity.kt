/*
 * Lists article categories as chips and lets the user flip each one's selected state. The
 * categories arrive as a parcelable list extra, are stored in the view model and reach the adapter
 * through categoriesLoaded. Clicks go back through the view model and refresh only the clicked
 * item, while the Done button is handled by CategoriesDoneClickListener.
 */
package com.cymedor.android.features.dep

import android.os.Bundle
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import app.dep.intel.CategoriesDoneClickListener
import app.core.BaseInjectableActivity
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.cymedor.android.R
import com.cymedor.android.data.model.dep.intel.DepIntelCategory
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseInjectableActivity::class)
class DepIntelCategoriesActivity : Hilt_DepIntelCategoriesActivity<DepIntelCategoriesViewModel>(), DepCategoryAdapter.OnCategoryClickListener {

    lateinit var depIntelCategoriesAdapter: DepCategoryAdapter
    lateinit var depIntelCategoriesRecyclerView: RecyclerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dep_intel_categories)
        findViewById<Button>(R.id.btn_done).setOnClickListener(CategoriesDoneClickListener(this))
        depIntelCategoriesRecyclerView = findViewById(R.id.rv_dep_categories)
        depIntelCategoriesAdapter = DepCategoryAdapter(this)
        depIntelCategoriesRecyclerView.adapter = depIntelCategoriesAdapter

        // Lays items out in rows from the start edge, so chips of different widths sit side by
        // side.
        depIntelCategoriesRecyclerView.layoutManager = FlexboxLayoutManager(this)?.apply {
            flexDirection    = FlexDirection.ROW
            justifyContent   = JustifyContent.FLEX_START
        }
        setTitle(R.string.dep_intel_title)
        supportActionBar?.run {
            setHomeButtonEnabled(true)
            setDisplayHomeAsUpEnabled(true)
        }
        // Registered before the categories are assigned below; LiveData delivers the latest list
        // once the activity starts, so this order does not lose the first value.
        viewModel.categoriesLoaded.observe(this) { categories ->
            depIntelCategoriesAdapter.setCategories(categories)
        }
        // With no extra, the view model keeps its empty default and this observer never fires.
        intent.getParcelableArrayListExtra<DepIntelCategory>("dep_intel_categories")?.let{ categories ->
            viewModel.depIntelCategories = categories
        }
    }

    override fun onCategoryClick(position: Int, category: DepIntelCategory) {
        val depIntelCategory = viewModel.toggleFilterForDepIntelCategory(category)
        // The toggled category is passed as the change payload; it is null when no category
        // matched by name, and the row is still rebound.
        depIntelCategoriesAdapter.notifyItemChanged(position, depIntelCategory)
    }
}
