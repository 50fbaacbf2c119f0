/*
 * Lets the user pick a marital status from a list and saves it through MaritalViewModel. onCreate
 * fills the list from MaritalStatus.simpleNames() and checks the row at the current user's stored
 * position. A row tap calls onMaritalStatusItemClick, which sends the matching status to the view
 * model only when a connection exists. Each update state comes back to handleMaritalState. That
 * method shows the progress dialog while loading, and on success writes the status into
 * CurrentUserModel and closes the screen.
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
import com.cymedor.android.enums.settings.MaritalStatus;
import com.cymedor.android.base.BaseActivity;
import com.cymedor.android.model.main.CurrentUserModel;
import com.cymedor.android.util.KeyboardUtils;
import com.cymedor.android.util.NetworkUtils;
import com.cymedor.android.util.ProgressDialogs;
import com.cymedor.android.viewmodel.MaritalViewModel;
import com.cymedor.android.viewmodel.ViewModelFactory;

import i.a.a.f_2;

public final class ChangeMaritalActivity extends BaseActivity
{
    ViewModelFactory viewModelFactory;

    @BindView(R.id.marital_listview)
    ListView maritalListView;

    private f_2 progressDialog;

    private MaritalViewModel viewModel;

    /**
     * Null states are ignored. Any non-loading state first dismisses the dialog. A success stores
     * the returned status in the shared CurrentUserModel before leaving, so code that later reads
     * mMarital sees the new value.
     */
    private void handleMaritalState(Resource<MaritalStatus> state)
    {
        if (state != null)
        {
            if (state.isLoading())
            {
                progressDialog.show();
            }
            else
            {
                progressDialog.dismiss();

                if (state.isSuccess())
                {
                    CurrentUserModel.instance().mMarital = state.getData();
                    Toast.makeText(this, "Marital status updated", Toast.LENGTH_SHORT).show();
                    onBackPressed();
                }
                else if (state.isError())
                {
                    Toast.makeText(this, state.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    @Override
    public void onBackPressed()
    {
        // The animation is set after super.onBackPressed(), so it applies to the closing
        // transition rather than being replaced by it.
        super.onBackPressed();
        overridePendingTransition(R.anim.ks_fade_in_slide_in_left, R.anim.ks_slide_out_right);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_changemarital);
        overridePendingTransition(R.anim.ks_slide_in_right, R.anim.ks_fade_out_slide_out_left);

        // Binding has to come after setContentView, because maritalListView is looked up in the
        // inflated layout and is used just below.
        ButterKnife.bind(this);

        if (getSupportActionBar() != null)
        {
            getSupportActionBar().r(true);
            getSupportActionBar().s(true);
        }

        viewModel = new ViewModelProvider(this, viewModelFactory).get(MaritalViewModel.class);
        progressDialog = ProgressDialogs.create(this, "Saving");

        final ArrayAdapter<String> maritalArrayAdapter =
            new ArrayAdapter<>(this, R.layout.row_item_marital_status, MaritalStatus.simpleNames());
        maritalListView.setAdapter(maritalArrayAdapter);
        // Row indexes are taken to match MaritalStatus positions. The row checked here is
        // getPosition() of the stored status, and a tap maps back through
        // MaritalStatus.valueOf(position).
        maritalListView.setItemChecked(CurrentUserModel.instance().mMarital.getPosition(), true);

        // handleMaritalState is passed as the callback for the view model's update state, tied to
        // this activity.
        viewModel.getUpdateState().h(this, state -> handleMaritalState(state));
    }

    @OnItemClick(R.id.marital_listview)
    public void onMaritalStatusItemClick(int position)
    {
        // Without a connection the change is not sent
        if (!NetworkUtils.isConnected(this))
        {
            KeyboardUtils.showNoConnection(maritalListView);

            return;
        }

        // Turns the tapped row index back into a status; this is the inverse of the getPosition()
        // call used to check the row in onCreate.
        final MaritalStatus selectedStatus = MaritalStatus.valueOf(position);
        viewModel.updateMaritalStatus(selectedStatus);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item)
    {
        // The toolbar's up button leaves through onBackPressed, so it gets the same exit animation
        // as the back key. Other items go to the base class.
        switch (item.getItemId())
        {
        case android.R.id.home:
            onBackPressed();

            return true;
        default:
            return super.onOptionsItemSelected(item);
        }
    }
}
