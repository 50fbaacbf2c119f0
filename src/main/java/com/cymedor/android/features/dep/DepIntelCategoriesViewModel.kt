/*
 * Keeps the category list and publishes it on every assignment; toggling looks a category up by
 * name and flips its selected flag in place.
 */
package com.cymedor.android.features.dep

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import com.cymedor.android.data.model.dep.intel.DepIntelCategory

@HiltViewModel
class DepIntelCategoriesViewModel @Inject constructor(): ViewModel() {

    private val mCategoriesLoaded = MutableLiveData<List<DepIntelCategory>>()
    val categoriesLoaded: LiveData<List<DepIntelCategory>>
        get() = mCategoriesLoaded

    /**
     * The initializer bypasses the setter, so categoriesLoaded holds no value until the first
     * assignment.
     */
    var depIntelCategories: List<DepIntelCategory> = ArrayList<DepIntelCategory>()
        set(value) {
            field = value
            mCategoriesLoaded.value = field
        }

    fun toggleFilterForDepIntelCategory(depIntelCategory: DepIntelCategory): DepIntelCategory? {
        val category = depIntelCategories.firstOrNull{ category ->
            (category.name == depIntelCategory.name)
        }
        category?.let {
            // The new value is the inverse of the passed category's flag, not the stored one's;
            // the two agree when the adapter passes the stored object, and only the first name
            // match changes.
            category.isSelected = depIntelCategory.isSelected.not()
            return category
        }
        // When no category has that name, nothing changes and null is returned.
        return null
    }
}
