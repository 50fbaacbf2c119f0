/*
 * Binds one MilitaryBranch to the onBranchTapped callback, so a no-argument action can report that
 * branch when tapped. Repeated invokes pass the same branch.
 */
package app.recruiter.callbacks;

import com.cymedor.android.common.login.model.MilitaryBranch;

import f90.a_2;
import f90.l_2;

import q80.w_2;

public final class MilitaryBranchTapAction implements a_2 {

    public final MilitaryBranch branch;
    public final l_2 onBranchTapped;

    public MilitaryBranchTapAction(l_2 onBranchTapped, MilitaryBranch militaryBranch) {
        this.onBranchTapped = onBranchTapped;
        this.branch = militaryBranch;
    }

    @Override
    public final Object invoke() {
        this.onBranchTapped.invoke(this.branch);
        return w_2.a;
    }
}
