package com.cymedor.android.model.dashboard;

import com.cymedor.android.model.CallToAction;

public abstract class DashboardItem {
    public abstract DashboardItemType getType();

    /**
     * May return null, as several subclasses do, so callers must check.
     */
    public abstract CallToAction getCta();
}
