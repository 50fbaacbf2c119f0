/*
 * Binds one MilitaryBranch to a one-argument callback so it can run as a no-argument action.
 * RecruitAddressContent builds one for a location row, and each invoke hands the bound branch to
 * onSelect.
 */
package muster.recruit;

import com.cymedor.android.common.login.model.MilitaryBranch;

import f90.Function0;
import f90.Function1;

import q80.Unit;

public final class BranchSelectAction implements Function0 {
    public final Function1 onSelect;
    public final MilitaryBranch branch;

    public BranchSelectAction(Function1 onSelect,
                              MilitaryBranch branch) {
        this.onSelect = onSelect;
        this.branch = branch;
    }

    @Override
    public final Object invoke() {
        onSelect.invoke(branch);
        return Unit.INSTANCE;
    }
}
