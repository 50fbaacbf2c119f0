/*
 * Loads the articles and categories for the current user's branch and exposes them as LiveData of
 * Resource values. Articles come from ContentDAO on an IO coroutine while read status is fetched
 * in parallel from RestService; they are sorted by content number and flagged read. Categories
 * come through a DAO callback. The in-memory article and category lists are the shared state:
 * later toggles, read marks and category replacements mutate them and re-emit the article list
 * filtered by the selected categories.
 */
package com.cymedor.android.features.dep

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cymedor.android.common.data.network.Result
import com.cymedor.android.common.login.model.MilitaryBranch
import com.cymedor.android.core_library.model.CurrentUser
import com.cymedor.android.core_library.model.Resource
import com.cymedor.android.data.api.RestService
import com.cymedor.android.data.database.ContentDAO
import com.cymedor.android.data.database.DatabaseCallback
import com.cymedor.android.data.model.dep.intel.DepIntelArticle
import com.cymedor.android.data.model.dep.intel.DepIntelCategory
import com.cymedor.android.data.remote.response.dep.DepIntelConsumptionResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import timber.log.Timber

@HiltViewModel
class DepIntelListViewModel @Inject constructor(private val contentDAO: ContentDAO, private val restService: RestService) : ViewModel() {

    /**
     * Each load sets LOADING first and later SUCCESS or ERROR.
     */
    private val mArticlesLoaded = MutableLiveData<Resource<List<DepIntelArticle>>>()
    val articlesLoaded: LiveData<Resource<List<DepIntelArticle>>>
        get() = mArticlesLoaded

    private val mCategoriesLoaded = MutableLiveData<Resource<List<DepIntelCategory>>>()
    val categoriesLoaded: LiveData<Resource<List<DepIntelCategory>>>
        get() = mCategoriesLoaded

    /**
     * Sorted, unfiltered list of articles; the filtered emissions are built from it.
     */
    private var mDepIntelArticles = mutableListOf<DepIntelArticle>()

    /**
     * Replaced wholesale on load or update, and its items' isSelected flags are mutated in place
     * by toggles.
     */
    private var mDepIntelCategories: List<DepIntelCategory> = mutableListOf()
    val depIntelCategories: List<DepIntelCategory>
        get() = mDepIntelCategories


    /**
     * A network failure yields null, so the articles still load, just with no read flags set.
     */
    private suspend fun depIntelArticleConsumptionTask() : List<DepIntelConsumptionResponse>? =
        restService.depContentConsumption().let { networkResult ->
            when(networkResult) {
                is Result.Success -> {
                    networkResult.data
                }
                is Result.Failure -> {
                    null
                }
            }
        }

    /**
     * Turns the DAO callback into a suspend call; a DAO error or a failed cast is thrown from the
     * await in loadArticles.
     */
    private suspend fun depIntelArticleLoadTask() : MutableList<DepIntelArticle> = suspendCoroutine {
        contentDAO.getDepIntelArticles(getUserBranch(), object : DatabaseCallback<Any?>(){
            override fun onError(e: Throwable) {
                it.resumeWithException(e)
            }

            override fun onSuccess(result: Any?) {
                @Suppress("UNCHECKED_CAST")
                it.resume(result as MutableList<DepIntelArticle>)
            }

        })
    }

    private fun getUserBranch() : MilitaryBranch {
        val currentUser = CurrentUser.getCurrent()
        // With no current user, or no branch on the user, the lookup uses UNKNOWN.
        return currentUser?.branch ?: MilitaryBranch.UNKNOWN
    }

    private fun organizeArticles(inputDepIntelArticles: List<DepIntelArticle>, consumptionResponses: List<DepIntelConsumptionResponse>) {
        // Ascending by contentNumber, e.g. articles numbered 7, 2, 5 become 2, 5, 7.
        mDepIntelArticles = inputDepIntelArticles.sortedWith(Comparator { depIntelArticle1, depIntelArticle2 ->
            compareValues(depIntelArticle1.contentNumber, depIntelArticle2.contentNumber)
        }).toMutableList()
        // Only the first response whose branch matches the user's branch display name, ignoring
        // case, is used; for example readContentNumbers [2, 7] marks articles 2 and 7 read and
        // leaves 5 unread.
        consumptionResponses.firstOrNull { depIntelConsumptionResponse ->
            depIntelConsumptionResponse.branch.equals(getUserBranch().getDisplayName(), true)
        }?.let { consumptionResponse ->
            mDepIntelArticles.forEach { depIntelArticle ->
                if (consumptionResponse.readContentNumbers.contains(depIntelArticle.contentNumber)) {
                    depIntelArticle.isRead = true
                }
            }
        }
    }

    private fun updateFilters() {
        val selectedCategories = mDepIntelCategories.filter { depIntelCategory -> depIntelCategory.isSelected }
        // With nothing selected, no filter applies and the whole list is shown.
        if (selectedCategories.isNotEmpty()) {
            val depIntelArticles = mDepIntelArticles.filter { depIntelArticle -> depIntelArticle.isWithinCategories(selectedCategories) }
            mArticlesLoaded.value = Resource(Resource.Status.SUCCESS, depIntelArticles, "")
        }
        else {
            mArticlesLoaded.value = Resource(Resource.Status.SUCCESS, mDepIntelArticles, "")
        }
    }

    fun loadArticles() {
        // Set synchronously, so this has to be called on the main thread.
        mArticlesLoaded.value = Resource(Resource.Status.LOADING, null, "")
        val handler = CoroutineExceptionHandler { _, exception ->
            Timber.e("Caught $exception")
            // The handler may run on an IO thread, so postValue is used instead of setting value.
            mArticlesLoaded.postValue(Resource(Resource.Status.ERROR, null, exception.message ?: ""))
        }
        viewModelScope.launch(handler + Dispatchers.IO) {
            // Articles load from the database while read status is fetched from the network
            val depIntelArticleDataTaskDeferred = async {
                depIntelArticleLoadTask()
            }
            val depIntelArticleResponse = depIntelArticleConsumptionTask()

            // An exception from either task ends the coroutine in the handler, which posts ERROR.
            organizeArticles(depIntelArticleDataTaskDeferred.await(), depIntelArticleResponse ?: listOf())
            // Posts the full sorted list without applying the selected category filter.
            mArticlesLoaded.postValue(Resource(Resource.Status.SUCCESS, mDepIntelArticles, ""))
        }
    }

    fun loadCategories() {
        mCategoriesLoaded.value = Resource(Resource.Status.LOADING, null, "")
        // The callbacks set value directly, so the DAO has to deliver them on the main thread.
        contentDAO.getDepIntelCategories(getUserBranch(), object : DatabaseCallback<Any?>() {
            override fun onError(e: Throwable) {
                mCategoriesLoaded.value = Resource(Resource.Status.ERROR, null, e.message ?: "")
            }

            override fun onSuccess(result: Any?) {
                @Suppress("UNCHECKED_CAST")
                mDepIntelCategories = result as List<DepIntelCategory>
                mCategoriesLoaded.value = Resource(Resource.Status.SUCCESS, mDepIntelCategories, "")

            }

        })
    }

    /**
     * Matches by contentNumber and returns null if the article is not in the loaded list, e.g.
     * before loading finishes.
     */
    fun markReadLocally(depIntelArticle: DepIntelArticle) : DepIntelArticle? {
        val matchingArticle = mDepIntelArticles.find { article ->
            depIntelArticle.contentNumber == article.contentNumber
        }
        matchingArticle?.isRead = true
        return matchingArticle
    }

    fun toggleFilterForDepIntelCategory(depIntelCategory: DepIntelCategory) : DepIntelCategory? {
        val matchingCategory = mDepIntelCategories.find { category ->
            depIntelCategory.name == category.name
        }
        // The new flag is the inverse of the passed category's flag, not of the stored one;
        // passing a category with isSelected false selects the stored match.
        matchingCategory?.isSelected = !depIntelCategory.isSelected

        updateFilters()
        return matchingCategory
    }

    fun updateDepIntelCategories(updatedCategories: List<DepIntelCategory>) {
        // Later toggles and filters work on this new list instead of the DAO-loaded one.
        mDepIntelCategories = updatedCategories
        mCategoriesLoaded.value = Resource(Resource.Status.SUCCESS, mDepIntelCategories, "")
        updateFilters()
    }

}
