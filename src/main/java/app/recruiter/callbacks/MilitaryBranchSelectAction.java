/*
 * Binds one MilitaryBranch to the onBranchSelected callback, so a no-argument action can report
 * that branch later. Each invoke passes the same branch again.
 */
package app.recruiter.callbacks;

import com.cymedor.android.common.login.model.MilitaryBranch;

import f90.a_2;
import f90.l_2;

import q80.w_2;

public final class MilitaryBranchSelectAction implements a_2 {

    public final MilitaryBranch branch;
    public final l_2 onBranchSelected;

    public MilitaryBranchSelectAction(l_2 onBranchSelected, MilitaryBranch militaryBranch) {
        this.onBranchSelected = onBranchSelected;
        this.branch = militaryBranch;
    }

    @Override
    public final Object invoke() {
        this.onBranchSelected.invoke(this.branch);
        return w_2.a;
    }
}
