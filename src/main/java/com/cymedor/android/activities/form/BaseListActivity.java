/*
 * Shows a list of military base locations to pick from, started for a result by a caller. The view
 * model loads the bases and publishes a Resource. While that Resource is loading the list is
 * cleared; once loaded, the data is passed through MilitaryBaseOrBranch.from into the adapter, or
 * the error message is shown. A tapped base goes back to the caller in MILITARY_BASE_RESULT_EXTRA,
 * which getSelectedBase unpacks. Back always finishes, and it sets a cancelled result when a
 * caller is waiting.
 */
package com.cymedor.android.activities.form;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.cymedor.android.R;
import com.cymedor.android.adapters.MilitaryBaseListAdapter;
import com.cymedor.android.arch.Resource;
import com.cymedor.android.model.MilitaryBaseLocation;
import com.cymedor.android.model.MilitaryBaseOrBranch;

import java.util.List;

import base.BaseActivity;

import viewmodel.BaseListViewModel;
import viewmodel.ViewModelFactory;

public final class BaseListActivity extends BaseActivity implements MilitaryBaseListAdapter.BaseLocationListener {

    /**
     * Used by both start and getSelectedBase; a result is recognised only when the two match.
     */
    private static int REQUEST_CODE = 505;
    private static String MILITARY_BASE_RESULT_EXTRA = "military_base_result";

    @BindView
    ProgressBar progressBar;
    @BindView
    RecyclerView recycler;

    ViewModelFactory viewModelFactory;

    private MilitaryBaseListAdapter adapter;

    /**
     * Returns null for another request code, a non-OK result, or a missing base extra.
     */
    public static MilitaryBaseLocation getSelectedBase(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK && data.hasExtra(MILITARY_BASE_RESULT_EXTRA)) {
            return data.getParcelableExtra(MILITARY_BASE_RESULT_EXTRA);
        }

        return null;
    }

    public static void start(final Activity activity) {
        final Intent intent = new Intent(activity, BaseListActivity.class);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    /**
     * Without a calling activity no result is set, and onBackPressed simply finishes.
     */
    @Override
    public void onBaseLocationClicked(final MilitaryBaseLocation selectedBase) {
        if (getCallingActivity() != null) {
            Intent result_intent = new Intent();
            result_intent.putExtra(MILITARY_BASE_RESULT_EXTRA, selectedBase);
            setResult(Activity.RESULT_OK, result_intent);
            finish();
        } else {
            onBackPressed();
        }
    }

    /**
     * Clearing while loading keeps rows from an earlier load from showing under the spinner. On
     * failure, the Resource's message is passed to the Snackbar unchanged.
     */
    void handleBasesResource(final Resource<List<MilitaryBaseLocation>> termsResource) {
        if (termsResource != null) {
            if (termsResource.isLoading()) {
                progressBar.setVisibility(View.VISIBLE);
                adapter.clear();
            } else {
                progressBar.setVisibility(View.GONE);
                if (termsResource.isSuccess()) {
                    adapter.setBases(MilitaryBaseOrBranch.from(termsResource.getData()));
                } else {
                    Snackbar.make(recycler, termsResource.getMessage(), 0).R();
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        if (getCallingActivity() != null) {
            setResult(Activity.RESULT_CANCELED);
        }
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_list);
        ButterKnife.bind(this);

        if (getSupportActionBar() != null) {
            getSupportActionBar().s(true);
            getSupportActionBar().t(true);
        }

        final BaseListViewModel viewModel = new ViewModelProvider(this, viewModelFactory).get(BaseListViewModel.class);
        adapter = new MilitaryBaseListAdapter();
        adapter.setListener(this);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(adapter);

        viewModel.getBases().h(this, this::handleBasesResource);

        // Runs on every onCreate, including after a configuration change, since savedInstanceState
        // is never checked.
        viewModel.loadBases();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
