/*
 * Connects a badge row holder to its seven views and routes taps on the row's root view to the
 * holder's onBadgeClicked. The constructor fills each view field from source by id, then installs
 * a click listener on the root. unbind nulls the fields, removes that listener and drops the root
 * reference, so afterwards the holder no longer reaches its views and the root no longer calls
 * into the holder.
 */
package com.cymedor.android.adapters.users;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.cymedor.android.R;

import binding.ButterKnifeClickListener;
import binding.ButterKnifeFinder;

public class BadgeCollectionsRecyclerAdapter$BadgeItemViewHolder_ViewBinding implements Unbinder {
  private BadgeCollectionsRecyclerAdapter.BadgeItemViewHolder target;

  /**
   * Kept so unbind can remove the click listener it installed, because the root is not one of the
   * holder's fields.
   */
  private View rootView;

  /**
   * target is final so the click listener created in this constructor can capture it.
   */
  public BadgeCollectionsRecyclerAdapter$BadgeItemViewHolder_ViewBinding(
      final BadgeCollectionsRecyclerAdapter.BadgeItemViewHolder target, View source) {
    this.target = target;

    target.badgeImage = ButterKnifeFinder.findRequiredViewAsType(source, R.id.item_badge_image, "field 'badgeImage'", ImageView.class);
    target.title = ButterKnifeFinder.findRequiredViewAsType(source, R.id.item_badge_title, "field 'title'", TextView.class);
    target.description = ButterKnifeFinder.findRequiredViewAsType(source, R.id.item_badge_short_description, "field 'description'", TextView.class);
    target.progressBar = ButterKnifeFinder.findRequiredViewAsType(source, R.id.item_badge_progress, "field 'progressBar'", ProgressBar.class);
    target.progressText = ButterKnifeFinder.findRequiredViewAsType(source, R.id.item_badge_progress_text, "field 'progressText'", TextView.class);
    target.earnedCheckImage = ButterKnifeFinder.findRequiredViewAsType(source, R.id.item_badge_earned_check, "field 'earnedCheckImage'", ImageView.class);
    target.lockIcon = ButterKnifeFinder.findRequiredViewAsType(source, R.id.item_badge_lock_icon, "field 'lockIcon'", ImageView.class);
    rootView = ButterKnifeFinder.findRequiredView(source, R.id.item_badge_progress_root, "method 'onBadgeClicked'");
    // Each click on the root calls onBadgeClicked on the holder, which reads whichever badge and
    // listener the last bind set.
    rootView.setOnClickListener(new ButterKnifeClickListener() {
      @Override
      public void doClick(View view) {
        target.onBadgeClicked();
      }
    });
  }

  @Override
  public void unbind() {
    BadgeCollectionsRecyclerAdapter.BadgeItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.badgeImage = null;
    target.title = null;
    target.description = null;
    target.progressBar = null;
    target.progressText = null;
    target.earnedCheckImage = null;
    target.lockIcon = null;

    rootView.setOnClickListener(null);
    rootView = null;
  }
}
