/*
 * Lets the user pick a service branch from five buttons and saves the choice through
 * ChangeBranchViewModel. A click resets all buttons to their normal backgrounds, marks the clicked
 * one with the selected drawable of its colour group, sets the matching UserBranch on the view
 * model and asks it to save. onCreate builds the progress and confirmation dialogs, then connects
 * the view model's update state to onResourceChanged. That handler shows progress while loading, a
 * confirmation on success that closes the screen when dismissed, or a Snackbar with the error
 * message.
 */
package com.cymedor.android.activities.settings;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Button;

import androidx.lifecycle.ViewModelProvider;

import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Setter;
import butterknife.ViewCollections;

import com.google.android.material.snackbar.Snackbar;
import com.cymedor.android.R;
import com.cymedor.android.analytics.AnalyticsTracker;
import com.cymedor.android.arch.Resource;
import com.cymedor.android.base.BaseActivity;
import com.cymedor.android.custom.ConfirmationDialog;
import com.cymedor.android.enums.military.UserBranch;
import com.cymedor.android.util.ProgressDialogs;
import com.cymedor.android.viewmodel.ChangeBranchViewModel;
import com.cymedor.android.viewmodel.ViewModelFactory;

import i.a.a.f_2;

import java.util.List;

public final class ChangeBranchActivity extends BaseActivity {
  /**
   * Applies a drawable resource id as the button background; ViewCollections.set calls it for each
   * button in a list and passes an index, which is ignored.
   */
  static final Setter<Button, Integer> backgroundSetter = new Setter<Button, Integer>() {
    @Override
    public void set(Button view, Integer value, int index) {
      view.setBackgroundResource(value);
    }
  };

  /**
   * Buttons are grouped by colour so applyButtonBackgrounds can reset each group with its own
   * normal drawable: navy and air force are blue, marines and coast guard orange, army teal.
   */
  @BindViews({ R.id.btn_branch_navy, R.id.btn_branch_air_force })
  List<Button> blueButtons;

  @BindViews({ R.id.btn_branch_marines, R.id.btn_branch_coast_guard })
  List<Button> orangeButtons;

  @BindViews({ R.id.btn_branch_army }) List<Button> tealButtons;

  AnalyticsTracker analyticsTracker;

  /**
   * Must be set before onCreate runs, since it is passed to ViewModelProvider there.
   */
  ViewModelFactory viewModelFactory;

  private ChangeBranchViewModel viewModel;

  private f_2 progressDialog;

  private ConfirmationDialog confirmationDialog;

  /**
   * Null resources are ignored. Any non-loading state dismisses the progress dialog first, so it
   * does not stay up after the save ends; a state that is neither success nor error only dismisses
   * it.
   */
  private void onResourceChanged(Resource<Void> resource) {
    if (resource == null) {
      return;
    }

    if (resource.isLoading()) {
      progressDialog.show();
    } else {
      progressDialog.dismiss();

      if (resource.isSuccess()) {
        // The listener is set before show, so dismissing the confirmation runs
        // onConfirmationDismissed and leaves the screen.
        confirmationDialog.setOnDismissListener(this::onConfirmationDismissed);
        confirmationDialog.show(getSupportFragmentManager(), null);
      } else if (resource.isError()) {
        // The navy button only serves as the anchor view from which Snackbar finds a parent to
        // show in.
        Snackbar.make(findViewById(R.id.btn_branch_navy), resource.getMessage(),
            Snackbar.LENGTH_LONG).O();
      }
    }
  }

  private void onConfirmationDismissed(DialogInterface dialog) {
    onBackPressed();
  }

  // Resets every branch button to its unselected background.
  private void applyButtonBackgrounds() {
    ViewCollections.set(blueButtons, backgroundSetter, R.drawable.button_rect_blue_normal);
    ViewCollections.set(orangeButtons, backgroundSetter, R.drawable.button_rect_orange_normal);
    ViewCollections.set(tealButtons, backgroundSetter, R.drawable.button_rect_teal_normal);
  }

  @Override
  public void onBackPressed() {
    super.onBackPressed();
    // Applied after super so the exit started there fades the previous screen in and slides this
    // one out to the right, mirroring the entry animation in onCreate.
    overridePendingTransition(R.anim.ks_fade_in_slide_in_left, R.anim.ks_slide_out_right);
  }

  @OnClick({ R.id.btn_branch_navy, R.id.btn_branch_air_force, R.id.btn_branch_coast_guard,
      R.id.btn_branch_marines, R.id.btn_branch_army })
  void onBranchButtonClicked(Button button) {
    // Tracked on every click, including a click on the branch that is already selected.
    analyticsTracker.trackBranchChangeClicked();

    // Resetting every group first leaves only the clicked button selected; e.g. after navy then
    // army, navy returns to blue normal and army turns teal selected.
    applyButtonBackgrounds();

    switch (button.getId()) {
      case R.id.btn_branch_navy:
        // The single-view form applies the setter to the clicked button only, using the selected
        // drawable of that button's colour group.
        ViewCollections.set(button, backgroundSetter, R.drawable.button_rect_blue_selected);
        viewModel.setBranch(UserBranch.NAVY);
        break;
      case R.id.btn_branch_air_force:
        ViewCollections.set(button, backgroundSetter, R.drawable.button_rect_blue_selected);
        viewModel.setBranch(UserBranch.AIRFORCE);
        break;
      case R.id.btn_branch_coast_guard:
        ViewCollections.set(button, backgroundSetter, R.drawable.button_rect_orange_selected);
        viewModel.setBranch(UserBranch.COASTGUARD);
        break;
      case R.id.btn_branch_marines:
        ViewCollections.set(button, backgroundSetter, R.drawable.button_rect_orange_selected);
        viewModel.setBranch(UserBranch.MARINES);
        break;
      case R.id.btn_branch_army:
        ViewCollections.set(button, backgroundSetter, R.drawable.button_rect_teal_selected);
        viewModel.setBranch(UserBranch.ARMY);
        break;
    }

    // Runs after the switch on every click, so each click starts a new save of the branch just
    // set.
    viewModel.saveBranch();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    overridePendingTransition(R.anim.ks_slide_in_right, R.anim.ks_fade_out_slide_out_left);
    setContentView(R.layout.activity_change_branch);

    // Binding must follow setContentView so the button ids resolve in the inflated layout; the
    // colour lists stay empty until then.
    ButterKnife.bind(this);

    if (getSupportActionBar() != null) {
      getSupportActionBar().r(true);
      getSupportActionBar().s(true);
    }

    progressDialog = ProgressDialogs.createDefault(this);
    // Created once and reused for every successful save.
    confirmationDialog = new ConfirmationDialog();

    viewModel = new ViewModelProvider(this, viewModelFactory).get(ChangeBranchViewModel.class);

    // Passes the activity and a callback that forwards each resource to onResourceChanged; this
    // comes last so the dialogs that handler uses already exist.
    viewModel.getUpdateState().h(this, resource -> onResourceChanged(resource));
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      // The home button takes the same path as back, so it gets the same exit animation.
      case android.R.id.home:
        onBackPressed();
        return true;
    }

    return super.onOptionsItemSelected(item);
  }
}
