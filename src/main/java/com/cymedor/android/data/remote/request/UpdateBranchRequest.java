/*
 * Holds a single UserBranch, set only through the constructor and read by no accessor.
 */
package com.cymedor.android.data.remote.request;

import com.cymedor.android.enums.military.UserBranch;

public final class UpdateBranchRequest {
    private UserBranch branch;

    public UpdateBranchRequest(UserBranch branch) {
        this.branch = branch;
    }
}
