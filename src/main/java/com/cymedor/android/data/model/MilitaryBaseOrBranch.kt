/*
 * One row of a sectioned list, either a branch header or a base. from is the only caller of the
 * private constructor and passes exactly one non-null argument, which isTypeBase and isTypeBranch
 * test.
 */
package com.cymedor.android.data.model

import com.cymedor.android.common.login.model.MilitaryBranch
import com.cymedor.android.common.user.network.model.MilitaryBaseLocation
import java.util.EnumMap

class MilitaryBaseOrBranch private constructor(
    val branch: MilitaryBranch?,
    val base: MilitaryBaseLocation?,
) {

    val isTypeBase: Boolean
        get() = base != null

    val isTypeBranch: Boolean
        get() = branch != null

    companion object {
        // Groups the bases by branch, each group headed by its branch entry, in branch enum order.
        fun from(bases: List<MilitaryBaseLocation>): List<MilitaryBaseOrBranch> {
            val branchWithBases = EnumMap<MilitaryBranch, MutableList<MilitaryBaseOrBranch>>(MilitaryBranch::class.java)
            for (base in bases) {
                // Creates a header list for every base, but it is stored only when the branch has
                // no list yet.
                val list = mutableListOf(MilitaryBaseOrBranch(base.branch, null))

                if (branchWithBases[base.branch] == null) {
                    branchWithBases[base.branch] = list
                }

                branchWithBases[base.branch]?.add(MilitaryBaseOrBranch(null, base))
            }

            val result = mutableListOf<MilitaryBaseOrBranch>()
            // Example: bases p(X), q(Y), r(X), with X declared first, give header X, p, r, header
            // Y, q.
            for (branch in MilitaryBranch.values()) {
                if (branchWithBases[branch] != null) {
                    result.addAll(branchWithBases[branch]!!)
                }
            }

            return result
        }
    }
}
