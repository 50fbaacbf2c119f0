/*
 * Pairs a military branch with a title; only the title has a setter, so the branch can be filled
 * only reflectively.
 */
package com.cymedor.android.model;

import androidx.annotation.Keep;

@Keep
public final class RecipientTitleResponse {
    private MilitaryBranch branchId;
    private String title;

    public MilitaryBranch getBranchId() {
        return branchId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
