/*
 * Binds the badge section header holder to its single title view, which is found by id in source,
 * and unbind later nulls that field. unbind clears target before the field, so calling it twice
 * throws IllegalStateException rather than acting on the holder again.
 */
package com.cymedor.android.adapters.users;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.cymedor.android.R;

import binding.ButterKnifeFinder;

public class BadgeCollectionsRecyclerAdapter$BadgeCollectionHeaderViewHolder_ViewBinding implements Unbinder {
  private BadgeCollectionsRecyclerAdapter.BadgeCollectionHeaderViewHolder target;

  public BadgeCollectionsRecyclerAdapter$BadgeCollectionHeaderViewHolder_ViewBinding(
      BadgeCollectionsRecyclerAdapter.BadgeCollectionHeaderViewHolder target, View source) {
    this.target = target;

    target.title = ButterKnifeFinder.findRequiredViewAsType(source, R.id.item_badge_collection_header, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    BadgeCollectionsRecyclerAdapter.BadgeCollectionHeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
