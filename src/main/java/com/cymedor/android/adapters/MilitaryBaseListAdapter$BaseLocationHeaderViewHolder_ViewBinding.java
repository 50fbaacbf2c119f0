/*
 * Looks up the branch-name text view for a MilitaryBaseListAdapter header holder and clears it on
 * unbind. A missing or wrongly typed view makes findRequiredViewAsType throw, and a second unbind
 * throws as well.
 */
package com.cymedor.android.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cymedor.android.R;

public class MilitaryBaseListAdapter$BaseLocationHeaderViewHolder_ViewBinding implements Unbinder {

    private MilitaryBaseListAdapter.BaseLocationHeaderViewHolder target;

    public MilitaryBaseListAdapter$BaseLocationHeaderViewHolder_ViewBinding(final MilitaryBaseListAdapter.BaseLocationHeaderViewHolder target, final View source) {

        this.target = target;
        target.branchName = Utils.findRequiredViewAsType(source, R.id.item_branch_name, "field 'branchName'", TextView.class);
    }

    @Override
    public void unbind() {

        final MilitaryBaseListAdapter.BaseLocationHeaderViewHolder target = this.target;

        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // This is cleared before the holder's field, so any later unbind hits the check above.
        this.target = null;

        target.branchName = null;
    }
}
