/*
 * Shows the gender options as a checkable list, checks the one stored on the current user, and
 * saves a tapped option through ChangeGenderViewModel. onCreate wires the view model's update
 * state to onGenderUpdateStateChanged, which shows progress while saving. On success it writes the
 * returned gender back to CurrentUserModel, leaves the screen and shows a Toast; on error it shows
 * the message. Taps made without a network connection show an offline message instead of saving.
 */
package com.cymedor.android.activities.settings;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnItemClick;

import com.cymedor.android.R;
import com.cymedor.android.arch.Resource;
import com.cymedor.android.base.BaseActivity;
import com.cymedor.android.enums.settings.Gender;
import com.cymedor.android.model.main.CurrentUserModel;
import com.cymedor.android.util.KeyboardUtils;
import com.cymedor.android.util.NetworkUtils;
import com.cymedor.android.util.ProgressDialogs;
import com.cymedor.android.viewmodel.ChangeGenderViewModel;
import com.cymedor.android.viewmodel.ViewModelFactory;

import i.a.a.f_2;

public final class ChangeGenderActivity extends BaseActivity {
  ViewModelFactory viewModelFactory;

  @BindView(R.id.gender_listview) ListView genderListView;

  private ChangeGenderViewModel viewModel;

  private f_2 progressDialog;

  private void onGenderUpdateStateChanged(Resource<Gender> resource) {
    if (resource == null) {
      return;
    }

    if (resource.isLoading()) {
      progressDialog.show();
    } else {
      progressDialog.dismiss();

      if (resource.isSuccess()) {
        // Storing the returned gender in the shared user model means the next time this screen
        // opens, onCreate checks that row, since it reads the gender from there.
        CurrentUserModel.instance().mGender = resource.getData();
        onBackPressed();
        Toast.makeText(this, "Gender updated", Toast.LENGTH_SHORT).show();
      } else if (resource.isError()) {
        Toast.makeText(this, resource.getMessage(), Toast.LENGTH_SHORT).show();
      }
    }
  }

  @Override
  public void onBackPressed() {
    super.onBackPressed();
    overridePendingTransition(R.anim.ks_fade_in_slide_in_left, R.anim.ks_slide_out_right);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    overridePendingTransition(R.anim.ks_slide_in_right, R.anim.ks_fade_out_slide_out_left);
    setContentView(R.layout.activity_changegender);

    ButterKnife.bind(this);

    if (getSupportActionBar() != null) {
      getSupportActionBar().r(true);
      getSupportActionBar().s(true);
    }

    viewModel = new ViewModelProvider(this, viewModelFactory).get(ChangeGenderViewModel.class);

    // Created before the update state is wired, because its handler shows and dismisses this
    // dialog.
    progressDialog = ProgressDialogs.create(this, "Saving");

    // Rows come from Gender.simpleNames in order; the checked row uses getPosition and a tap maps
    // back through Gender.valueOf(index), so these three must agree on ordering.
    ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.row_item_gender,
        Gender.simpleNames());
    genderListView.setAdapter(adapter);

    // CurrentUserModel must already hold a gender here, because its position is read directly to
    // pick the checked row.
    genderListView.setItemChecked(CurrentUserModel.instance().mGender.getPosition(), true);

    viewModel.getUpdateState().h(this, (resource -> onGenderUpdateStateChanged(resource)));
  }

  @OnItemClick({ R.id.gender_listview })
  public void onGenderListItemClick(int index) {
    // Without a connection the change can't be saved
    if (!NetworkUtils.isConnected(this)) {
      KeyboardUtils.showOfflineMessage(genderListView);
      return;
    }

    // The tapped row index becomes the Gender that is sent to the view model for saving.
    Gender gender = Gender.valueOf(index);
    viewModel.updateGender(gender);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case android.R.id.home:
        onBackPressed();
        return true;
    }

    return super.onOptionsItemSelected(item);
  }
}
