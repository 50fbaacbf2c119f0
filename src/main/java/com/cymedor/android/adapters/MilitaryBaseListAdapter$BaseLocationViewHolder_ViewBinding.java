/*
 * Binds the name text of a MilitaryBaseListAdapter location holder and sends clicks on the item
 * card to onBaseItemClicked. unbind detaches that click listener and throws if it is called a
 * second time.
 */
package com.cymedor.android.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cymedor.android.R;

public class MilitaryBaseListAdapter$BaseLocationViewHolder_ViewBinding implements Unbinder {

    private MilitaryBaseListAdapter.BaseLocationViewHolder target;

    private View view;

    public MilitaryBaseListAdapter$BaseLocationViewHolder_ViewBinding(final MilitaryBaseListAdapter.BaseLocationViewHolder target, final View source) {

        this.target = target;
        target.baseName = Utils.findRequiredViewAsType(source, R.id.item_base_name, "field 'baseName'", TextView.class);

        // The card view is kept so that unbind can remove the click listener set on it.
        view = Utils.findRequiredView(source, R.id.item_base_card, "method 'onBaseItemClicked'");
        // ButterKnife's debouncing listener drops clicks that come in right after an accepted one,
        // so a quick double tap reports the location once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View clickedView) {
                target.onBaseItemClicked();
            }
        });
    }

    @Override
    public void unbind() {

        final MilitaryBaseListAdapter.BaseLocationViewHolder target = this.target;

        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.baseName = null;
        view.setOnClickListener(null);
        view = null;
    }
}
