/*
 * Loads per-branch DEP intel content from Firestore and delivers it asynchronously through a
 * DatabaseCallback. Each public fetch maps the branch to a document id. If there is no id, it
 * stops with onError; otherwise it reads one document from a fixed collection. On success the
 * companion builders turn the snapshot into a domain list, and a missing document becomes an error
 * naming both the id and the collection. Read failures are logged and forwarded to onError,
 * through CallbackForwarder for articles and an inline listener for categories.
 */
package com.cymedor.android.data.database.firestore

import com.cymedor.android.common.login.model.MilitaryBranch
import com.cymedor.android.data.database.ContentDAO
import com.cymedor.android.data.database.DatabaseCallback
import com.cymedor.android.data.database.document.DepIntelCategoriesDocument
import com.cymedor.android.data.database.document.DepIntelTrack
import com.cymedor.android.data.model.dep.intel.DepIntelArticle
import com.cymedor.android.data.model.dep.intel.DepIntelCategory

import com.google.firebase.firestore.DocumentSnapshot

import timber.log.Timber

class CloudFirestoreContentDAO(private val firestoreInstance: FirestoreInstance) : ContentDAO {

    override fun getDepIntelArticles(branch: MilitaryBranch, callback: DatabaseCallback<in List<DepIntelArticle>>) {
        val documentId = depIntelDocumentIdFrom(branch)

        // An unmapped branch is rejected before any network call, so the callback fires once with
        // this error and nothing else.
        if (documentId == null) {
            callback.onError(Throwable("Could not resolve documentId from $branch when loading DEP Intel Articles"))
            return
        }

        // The outcome arrives later on a Firestore task listener, so the callback runs after this
        // method has already returned.
        firestoreInstance.contentDatabase
            .collection("DepContentTracks")
            .document(documentId)
            .get()
            .addOnSuccessListener { item ->
                buildArticleList(callback, documentId, item)
            }
            .addOnFailureListener(CallbackForwarder(callback))
    }

    override fun getDepIntelCategories(branch: MilitaryBranch, callback: DatabaseCallback<in List<DepIntelCategory>>) {
        val documentId = depIntelDocumentIdFrom(branch)

        if (documentId == null) {
            callback.onError(Throwable("Could not resolve documentId from $branch when loading DEP Categories"))
            return
        }

        firestoreInstance.contentDatabase
            .collection("DepContentCategories")
            .document(documentId)
            .get()
            .addOnSuccessListener { item ->
                buildCategoryList(callback, documentId, item)
            }
            .addOnFailureListener {
                // This repeats reportFailure's behavior inline: it logs at info level and then
                // passes the same exception to onError.
                Timber.i(it)
                callback.onError(it)
            }
    }

    /**
     * Reserve variants share the active-duty document (ARMY and ARMY_RESERVE both read "army"),
     * while guard branches have their own; any other branch returns null, which both callers turn
     * into onError.
     */
    private fun depIntelDocumentIdFrom(branch: MilitaryBranch): String? = when (branch) {
        MilitaryBranch.ARMY_GUARD -> "armyguard"
        MilitaryBranch.ARMY, MilitaryBranch.ARMY_RESERVE -> "army"
        MilitaryBranch.AIRFORCE, MilitaryBranch.AIRFORCE_RESERVE -> "airforce"
        MilitaryBranch.AIRFORCE_GUARD -> "airguard"
        MilitaryBranch.SPACEFORCE -> "spaceforce"
        MilitaryBranch.MARINES, MilitaryBranch.MARINES_RESERVE -> "marines"
        MilitaryBranch.NAVY, MilitaryBranch.NAVY_RESERVE -> "navy"
        MilitaryBranch.COASTGUARD, MilitaryBranch.COASTGUARD_RESERVE -> "coastguard"
        else -> null
    }

    companion object {
        /**
         * The public builders fix the collection name that appears in the not-found message, and
         * it matches the collection queried by getDepIntelCategories.
         */
        fun buildCategoryList(
            callback: DatabaseCallback<in List<DepIntelCategory>>,
            documentId: String,
            item: DocumentSnapshot
        ) {
            buildCategoryResult(callback, documentId, "DepContentCategories", item)
        }

        fun buildArticleList(
            callback: DatabaseCallback<in List<DepIntelArticle>>,
            documentId: String,
            item: DocumentSnapshot
        ) {
            buildArticleResult(callback, documentId, "DepContentTracks", item)
        }

        private fun buildArticleResult(callback: DatabaseCallback<in List<DepIntelArticle>>, documentId: String, extractedFrom: String, item: DocumentSnapshot) {
            // A missing document is reported as such, naming both documentId and the
            // source.
            if (item.exists()) {
                // If toObject yields null, the safe calls below leave the list empty and onSuccess
                // still fires with no articles.
                val depIntelTrack = item.toObject(DepIntelTrack::class.java)
                val articles = mutableListOf<DepIntelArticle>()
                // Templates whose domainModel is null are skipped, so the result can hold fewer
                // entries than depContentTemplates.
                depIntelTrack?.depContentTemplates?.forEach { articleDocument ->
                    articleDocument.domainModel?.let {
                        articles.add(it)
                    }
                }
                callback.onSuccess(articles)
            } else {
                callback.onError(Throwable("Document $documentId does not exist in $extractedFrom"))
            }
        }

        private fun buildCategoryResult(
            callback: DatabaseCallback<in List<DepIntelCategory>>,
            documentId: String,
            extractedFrom: String,
            item: DocumentSnapshot
        ) {
            if (item.exists()) {
                val categoriesDocument = item.toObject(DepIntelCategoriesDocument::class.java)
                val categories = mutableListOf<DepIntelCategory>()
                // Each stored id is wrapped as a DepIntelCategory in stored order; a null
                // categories field gives an empty successful list.
                categoriesDocument?.categories?.forEach { categoryId ->
                    categories.add(DepIntelCategory(categoryId))
                }
                callback.onSuccess(categories)
            } else {
                callback.onError(Throwable("Document $documentId does not exist in $extractedFrom"))
            }
        }

        /**
         * This is the shared failure path: it logs the exception with Timber at info level, then
         * hands the original exception to onError.
         */
        fun reportFailure(callback: DatabaseCallback<*>, e: Exception) {
            Timber.i(e)
            callback.onError(e)
        }
    }
}
