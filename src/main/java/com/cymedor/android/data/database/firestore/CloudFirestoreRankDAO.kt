/*
 * Fetches a branch's ranks from Firestore in rankIndex order and maps each document to a Rank. The
 * branch selects a collection name, and an unmapped branch fails at once without a query. A single
 * completion listener handles both outcomes, so the callback receives either the whole list or one
 * error.
 */
package com.cymedor.android.data.database.firestore

import com.cymedor.android.common.login.model.MilitaryBranch
import com.cymedor.android.data.database.DatabaseCallback
import com.cymedor.android.data.database.RankDAO
import com.cymedor.android.model.Rank

import com.google.firebase.firestore.DocumentSnapshot

class CloudFirestoreRankDAO(private val firestoreInstance: FirestoreInstance) : RankDAO {

    override fun getRanks(
        branch: MilitaryBranch,
        callback: DatabaseCallback<in List<Rank>>
    ) {
        val collectionName = getRankCollectionName(branch)
        if (collectionName == null) {
            // The message reads "Unknown" for every unmapped branch rather than naming the branch
            // that was passed in.
            callback.onError(Throwable("Unsupported branch type: Unknown"))
            return
        }

        val collection = firestoreInstance.contentDatabase.collection(collectionName)
        // Sorting happens in the query, so the list keeps ascending rankIndex order and no sorting
        // is done here.
        collection
            .orderBy("rankIndex")
            .get()
            .addOnCompleteListener { it ->
                if (it.isSuccessful) {
                    // A successful task with a null result falls through to "No ranks found",
                    // while an empty snapshot succeeds with an empty list.
                    it.result?.let { snapshot ->
                        val rankList = snapshot.documents.map { document ->
                            mapDocumentToRank(document)
                        }
                        callback.onSuccess(rankList)
                    } ?: run {
                        callback.onError(
                            Throwable(
                                "No ranks found"
                            )
                        )
                    }
                } else {
                    // A generic exception is substituted when the task failed without reporting
                    // one.
                    callback.onError(
                        it.exception
                            ?: Exception(
                                "Exception parsing ranks"
                            )
                    )
                }
            }
    }

    private fun mapDocumentToRank(document: DocumentSnapshot): Rank {
        // The name field is required, so a missing or non-string value makes the cast throw; the
        // other fields become null when absent but still throw on a non-string value.
        return Rank(
            name = document.get("name") as String,
            description = document.get("description") as String?,
            imageUrl = document.get("image") as String?,
            code = document.get("code") as String?,
            structure = document.get("rankStructure") as String?,
            rate = document.get("rate") as String?
        )
    }


    /**
     * Reserve branches reuse the active-duty collection (NAVY_RESERVE reads NavyRanks), guard
     * branches have their own collections, and any other branch returns null.
     */
    private fun getRankCollectionName(branch: MilitaryBranch): String? = when (branch) {
        MilitaryBranch.ARMY -> "ArmyRanks"
        MilitaryBranch.NAVY -> "NavyRanks"
        MilitaryBranch.AIRFORCE -> "AirForceRanks"
        MilitaryBranch.MARINES -> "MarineRanks"
        MilitaryBranch.COASTGUARD -> "CoastGuardRanks"
        MilitaryBranch.SPACEFORCE -> "SpaceForceRanks"
        MilitaryBranch.AIRFORCE_GUARD -> "AirNationalGuardRanks"
        MilitaryBranch.ARMY_GUARD -> "ArmyNationalGuardRanks"
        MilitaryBranch.AIRFORCE_RESERVE -> "AirForceRanks"
        MilitaryBranch.ARMY_RESERVE -> "ArmyRanks"
        MilitaryBranch.MARINES_RESERVE -> "MarineRanks"
        MilitaryBranch.NAVY_RESERVE -> "NavyRanks"
        MilitaryBranch.COASTGUARD_RESERVE -> "CoastGuardRanks"
        else -> null
    }
}
