/*
 * Declares lookups of intel articles and categories filtered by military branch, which deliver a
 * result or an error through a DatabaseCallback instead of returning a value.
 */
package com.cymedor.android.data.database

import com.cymedor.android.common.login.model.MilitaryBranch
import com.cymedor.android.data.model.dep.intel.DepIntelArticle
import com.cymedor.android.data.model.dep.intel.DepIntelCategory

interface ContentDAO {
    fun getDepIntelArticles(branch: MilitaryBranch, callback: DatabaseCallback<List<DepIntelArticle>>)

    fun getDepIntelCategories(branch: MilitaryBranch, callback: DatabaseCallback<List<DepIntelCategory>>)
}
