/*
 * Reads ranks, DEP articles and categories through the DAOs that the app's module provides, using
 * the Firestore instance that module builds. It then compares what each callback reports. The read
 * helper turns the callback style into a list of strings. It hands a callback to the request,
 * idles the main looper so callbacks posted there run, and returns what was reported: items
 * formatted by the caller, or one error line.
 */
package com.cymedor.android.data

import android.os.Looper
import com.cymedor.android.common.di.CommonModule
import com.cymedor.android.common.login.model.MilitaryBranch
import com.cymedor.android.data.database.DatabaseCallback
import com.cymedor.android.data.database.storage.CloudStorage
import com.cymedor.android.data.model.dep.intel.DepIntelArticle
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FirestoreReadsTest {
    /**
     * One instance for all DAOs in a test, built the same way the module builds it for the app.
     */
    private val firestore = CommonModule.providesFirestoreInstance()

    /** What a DAO reported: its list, or "error: message". */
    private fun <T> read(request: (DatabaseCallback<Any?>) -> Unit, show: (T) -> String): List<String> {
        val reported = mutableListOf<String>()
        request(object : DatabaseCallback<Any?>() {
            @Suppress("UNCHECKED_CAST")
            override fun onSuccess(result: Any?) {
                // The cast assumes the DAO delivers a List of T; a result of any other shape
                // throws here, inside the callback.
                reported += (result as List<T>).map(show)
            }

            override fun onError(throwable: Throwable) {
                reported += "error: ${throwable.message}"
            }
        })
        // Without idling, a result delivered on the main looper would not be in the list yet, and
        // the read would return empty.
        shadowOf(Looper.getMainLooper()).idle()
        return reported
    }

    @Test
    fun aBranchsRanksComeBackInRankOrderWithTheirStructure() {
        val rankDAO = CommonModule.providesRankDAO(firestore)
        // Reserve branches read the active-duty collection.
        val navy = read<com.cymedor.android.model.Rank>({ rankDAO.getRanks(MilitaryBranch.NAVY_RESERVE, it) }) { "${it.name}/${it.structure}/${it.rate}" }
        // Ranks are listed in rank order, officer after enlisted, each as name/structure/rate.
        assertEquals(listOf("Seaman Recruit/Enlisted/SR", "Seaman Apprentice/Enlisted/SA", "Seaman/Enlisted/SN", "Ensign/Officer/ENS"), navy)
        // An unsupported branch reports an error rather than an empty list. The format lambda runs
        // only on success, so it just returns an empty string.
        assertEquals(listOf("error: Unsupported branch type: Unknown"), read<Any>({ rankDAO.getRanks(MilitaryBranch.UNKNOWN, it) }) { "" })
        // A rank's image is a storage path that resolves to its download URL; a path with no object fails.
        val image = read<com.cymedor.android.model.Rank>({ rankDAO.getRanks(MilitaryBranch.NAVY, it) }) { it.imageUrl!! }.first()
        val urls = mutableListOf<String>()
        // The two lookups run one after the other, each idled, so urls keeps their order: the
        // rank's real path first, then a path with no object.
        for (path in listOf(image, "ranks/none.png")) {
            CloudStorage().getDownloadUrl(path, object : DatabaseCallback<Any?>() {
                override fun onSuccess(downloadUrl: Any?) { urls += downloadUrl as String }
                override fun onError(throwable: Throwable) { urls += "error: ${throwable.message}" }
            })
            shadowOf(Looper.getMainLooper()).idle()
        }
        // The storage path appears URL-encoded in the object name, its slash as %2F, with
        // alt=media asking for the file's content.
        assertEquals(listOf("https://firebasestorage.googleapis.com/v0/b/app-content/o/ranks%2Fe-1.png?alt=media",
            "error: Object does not exist at location: ranks/none.png"), urls)
    }

    @Test
    fun aBranchsDepTrackAndCategoriesComeBackAsStored() {
        val contentDAO = CommonModule.providesContentDAO(firestore)
        val articles = read<DepIntelArticle>({ contentDAO.getDepIntelArticles(MilitaryBranch.ARMY_RESERVE, it) }) { "${it.contentNumber} ${it.getTitle()}" }
        // Articles come back in stored order rather than by content number: 2, 1, 3, 4.
        assertEquals(listOf("2 What to Pack for Basic Training", "1 Your First Week at Reception", "3 Passing the Fitness Test", "4 Why Letters From Home Matter"), articles)
        val categories = read<com.cymedor.android.data.model.dep.intel.DepIntelCategory>({ contentDAO.getDepIntelCategories(MilitaryBranch.NAVY, it) }) { it.name }
        assertEquals(listOf("Training", "Fitness", "Preparation"), categories)
    }

    @Test
    fun aBranchWithoutADepDocumentOrId() {
        val contentDAO = CommonModule.providesContentDAO(firestore)
        // A branch with no track document and a branch with no document id fail with different
        // messages, both through onError.
        assertEquals(listOf("error: Document spaceforce does not exist in DepContentTracks"),
            read<Any>({ contentDAO.getDepIntelArticles(MilitaryBranch.SPACEFORCE, it) }) { "" })
        assertEquals(listOf("error: Could not resolve documentId from UNKNOWN when loading DEP Categories"),
            read<Any>({ contentDAO.getDepIntelCategories(MilitaryBranch.UNKNOWN, it) }) { "" })
    }
}
