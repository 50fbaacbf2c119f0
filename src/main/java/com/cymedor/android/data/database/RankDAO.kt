/*
 * Declares a lookup of the ranks for a given military branch, answered through a callback.
 */
package com.cymedor.android.data.database

import com.cymedor.android.common.login.model.MilitaryBranch
import com.cymedor.android.model.Rank

interface RankDAO {

    fun getRanks(branch: MilitaryBranch, callback: DatabaseCallback<List<Rank>>)
}
