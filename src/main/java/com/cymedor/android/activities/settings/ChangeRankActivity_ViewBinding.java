/*
 * Binds ChangeRankActivity's tab layout and view pager fields to views in its layout, and unbind()
 * clears both fields. No listeners are attached, so there is nothing else to detach.
 */
package com.cymedor.android.activities.settings;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.c.d;

import com.google.android.material.tabs.TabLayout;
import com.cymedor.android.R;

public final class ChangeRankActivity_ViewBinding implements Unbinder
{
    private ChangeRankActivity target;

    public ChangeRankActivity_ViewBinding(final ChangeRankActivity target, View source)
    {
        this.target = target;

        target.tabs = d.e(source, R.id.tabs_change_rank, "field 'tabs'", TabLayout.class);
        target.pager = d.e(source, R.id.vp_change_rank, "field 'pager'", ViewPager.class);
    }

    @Override
    public void unbind()
    {
        ChangeRankActivity target = this.target;
        // Unbinding twice throws, because target is cleared on the first call.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabs = null;
        target.pager = null;
    }
}
