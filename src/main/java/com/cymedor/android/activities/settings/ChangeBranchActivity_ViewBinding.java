/*
 * Connects a ChangeBranchActivity to its layout. Each of the five branch buttons gets a debouncing
 * click listener that casts the clicked view to Button and calls onBranchButtonClicked. The same
 * buttons are then looked up again to fill the activity's blue, orange and teal lists. The
 * listener views are kept in this object's fields; unbind nulls the activity's lists, detaches all
 * five listeners and may run only once.
 */
package com.cymedor.android.activities.settings;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cymedor.android.R;

public final class ChangeBranchActivity_ViewBinding implements Unbinder {
  private ChangeBranchActivity target;

  private View navyButton;

  private View marinesButton;

  private View armyButton;

  private View airForceButton;

  private View coastGuardButton;

  /**
   * Listeners are attached before the lists are filled; both use the same ids, so each button is
   * reached once as a click source and once as a member of its colour list.
   */
  public ChangeBranchActivity_ViewBinding(final ChangeBranchActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_branch_navy, "method 'onBranchButtonClicked'");
    navyButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // castParam fails if the clicked view is not a Button, naming the doClick and
        // onBranchButtonClicked parameters in its message, so the layout must declare these ids as
        // Button.
        target.onBranchButtonClicked(Utils.castParam(v, "doClick", 0, "onBranchButtonClicked", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_branch_marines, "method 'onBranchButtonClicked'");
    marinesButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBranchButtonClicked(Utils.castParam(v, "doClick", 0, "onBranchButtonClicked", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_branch_army, "method 'onBranchButtonClicked'");
    armyButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBranchButtonClicked(Utils.castParam(v, "doClick", 0, "onBranchButtonClicked", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_branch_air_force, "method 'onBranchButtonClicked'");
    airForceButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBranchButtonClicked(Utils.castParam(v, "doClick", 0, "onBranchButtonClicked", 0, Button.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_branch_coast_guard, "method 'onBranchButtonClicked'");
    coastGuardButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBranchButtonClicked(Utils.castParam(v, "doClick", 0, "onBranchButtonClicked", 0, Button.class));
      }
    });
    // listFilteringNull builds each list from its arguments while skipping nulls; here the lists
    // hold two, two and one buttons.
    target.blueButtons = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.btn_branch_navy, "field 'blueButtons'", Button.class), 
        Utils.findRequiredViewAsType(source, R.id.btn_branch_air_force, "field 'blueButtons'", Button.class));
    target.orangeButtons = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.btn_branch_marines, "field 'orangeButtons'", Button.class), 
        Utils.findRequiredViewAsType(source, R.id.btn_branch_coast_guard, "field 'orangeButtons'", Button.class));
    target.tealButtons = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.btn_branch_army, "field 'tealButtons'", Button.class));
  }

  @Override
  public void unbind() {
    ChangeBranchActivity target = this.target;
    // A second unbind throws here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the three lists are cleared on the activity; it has no single-button fields to reset.
    target.blueButtons = null;
    target.orangeButtons = null;
    target.tealButtons = null;

    // Detaching each listener releases its anonymous handler, which holds the activity.
    navyButton.setOnClickListener(null);
    navyButton = null;
    marinesButton.setOnClickListener(null);
    marinesButton = null;
    armyButton.setOnClickListener(null);
    armyButton = null;
    airForceButton.setOnClickListener(null);
    airForceButton = null;
    coastGuardButton.setOnClickListener(null);
    coastGuardButton = null;
  }
}
