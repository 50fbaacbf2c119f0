/*
 * Binds the activity's swipe-refresh layout and recycler view from the inflated layout and nulls
 * them again on unbind. findRequiredViewAsType throws if an id is missing or the view has another
 * type.
 */
package com.cymedor.android.activities.user;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cymedor.android.R;

public final class BadgeCollectionsActivity_ViewBinding implements Unbinder {

    private BadgeCollectionsActivity target;

    public BadgeCollectionsActivity_ViewBinding(final BadgeCollectionsActivity target, final View source) {

        this.target = target;
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    }

    @Override
    public void unbind() {

        final BadgeCollectionsActivity target = this.target;

        // A second unbind finds target already cleared and throws, rather than silently nulling
        // nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.swipeRefreshLayout = null;
        target.recycler = null;
    }
}
