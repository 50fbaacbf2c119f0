/*
 * Dashboard entry of type WRITE_LETTER, the only dashboard item here whose call-to-action is
 * non-null, and it is always WRITE_LETTER. It holds the count of active writers, a writer
 * threshold and an active draft, all fixed at construction.
 */
package com.cymedor.android.model.dashboard;

import com.cymedor.android.model.CallToAction;

public final class WriteLetterDashboardItem extends DashboardItem {

    private int numActiveWriters;
    private int letterWriterThreshold;
    private UserDashboard.ActiveDraft activeDraft;

    public WriteLetterDashboardItem(int
                                            numActiveWriters, int letterWriterThreshold, UserDashboard.ActiveDraft activeDraft) {
        this.numActiveWriters = numActiveWriters;
        this.letterWriterThreshold = letterWriterThreshold;
        this.activeDraft = activeDraft;
    }

    public UserDashboard.ActiveDraft getActiveDraft() {
        return activeDraft;
    }

    /**
     * Returns this constant regardless of the counts or the draft.
     */
    @Override
    public CallToAction getCta() {
        return CallToAction.WRITE_LETTER;
    }

    public int getLetterWriterThreshold() {
        return letterWriterThreshold;
    }

    public int getNumActiveWriters() {
        return numActiveWriters;
    }

    @Override
    public DashboardItemType getType() {
        return DashboardItemType.WRITE_LETTER;
    }
}
