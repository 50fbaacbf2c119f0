/*
 * Runs a form-driven address builder. A caller starts it for a result with a base id and name, and
 * the view model fetches the form for that base. The form's fields are shown in a recycler, and
 * each edit flows back into the view model. Submitting hands the form to the view model; when it
 * publishes an address, the activity returns it in ADDRESS_RESULT_EXTRA, which getSelectedAddress
 * unpacks. Back navigation first steps back inside the view model and finishes, with a cancelled
 * result, only once the view model says it cannot go back.
 */
package com.cymedor.android.activities.form;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;
import com.cymedor.android.R;
import com.cymedor.android.adapters.FormFieldAdapter;
import com.cymedor.android.arch.Resource;
import com.cymedor.android.model.Address;
import com.cymedor.android.model.form.Field;
import com.cymedor.android.model.form.Form;

import base.BaseActivity;

import logging.Logger;

import util.KeyboardUtils;

import viewmodel.AddressBuilderViewModel;
import viewmodel.ViewModelFactory;

public final class AddressBuilderActivity extends BaseActivity implements FormFieldAdapter.FieldChangeListener {

    /**
     * Shared by start and getSelectedAddress, so results from this screen are recognised only
     * while both use this value.
     */
    private static int REQUEST_CODE = 753;
    private static String BASE_ID_EXTRA = "base_id";
    private static String BASE_NAME_EXTRA = "base_name";
    private static String ADDRESS_RESULT_EXTRA = "address_result";

    @BindView
    ProgressBar progressBar;
    @BindView
    TextView formDescription;
    @BindView
    RecyclerView recycler;
    @BindView
    Button submitButton;

    ViewModelFactory viewModelFactory;

    private AddressBuilderViewModel viewModel;
    private FormFieldAdapter adapter;

    /**
     * Returns null in these cases: another request code, a non-OK result, no data, or no address
     * extra. This lets a caller pass every onActivityResult through here.
     */
    public static Address getSelectedAddress(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null && data.hasExtra(ADDRESS_RESULT_EXTRA)) {
            return data.getParcelableExtra(ADDRESS_RESULT_EXTRA);
        }
        return null;
    }

    public static void start(final Activity activity, final String baseId, final String baseName) {
        final Intent intent = new Intent(activity, AddressBuilderActivity.class);
        intent.putExtra(BASE_ID_EXTRA, baseId);
        intent.putExtra(BASE_NAME_EXTRA, baseName);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    /**
     * A null message produces nothing.
     */
    private void showError(String message) {
        if (message != null) {
            Snackbar.make(recycler, message, 0).R();
        }
    }

    /**
     * A null address is ignored. If a caller is waiting for a result, the address goes back in
     * ADDRESS_RESULT_EXTRA. Otherwise the activity leaves through onBackPressed, which may only
     * step the view model back instead of finishing.
     */
    private void handleAddressResult(Address result) {
        if (result != null) {
            progressBar.setVisibility(View.INVISIBLE);

            if (getCallingActivity() != null) {
                Intent result_intent = new Intent();
                result_intent.putExtra(ADDRESS_RESULT_EXTRA, result);
                setResult(RESULT_OK, result_intent);
                finish();
            } else {
                onBackPressed();
            }
        }
    }

    /**
     * While loading, the submit button is disabled; any other state re-enables it. Only a success
     * with non-null data replaces the description and fields, so after a failed load the previous
     * fields stay on screen.
     */
    private void handleFormResource(final Resource<Form> formResource) {
        if (formResource != null) {
            if (formResource.isLoading()) {
                progressBar.setVisibility(View.VISIBLE);
                submitButton.setEnabled(false);
            } else {
                progressBar.setVisibility(View.INVISIBLE);
                submitButton.setEnabled(true);

                if (formResource.isSuccess() && formResource.getData() != null) {
                    formDescription.setText(formResource.getData().getDescription());
                    // Clearing before setting drops the rows of the previously shown form.
                    adapter.clear();
                    adapter.setFields(formResource.getData().getFields());
                    adapter.notifyDataSetChanged();
                }

            }
        }
    }

    @Override
    public void onFieldValueChanged(final int position, final Field field, final String value) {
        // Only the position and the field's name are passed on, not the Field object.
        viewModel.updateField(position, field.getName(), value);
    }

    @Override
    public void onFieldValueCleared(final int position) {
        viewModel.clearField(position);
    }

    /**
     * A press first goes to the view model's own back step. RESULT_CANCELED is set only when a
     * caller is waiting for a result.
     */
    @Override
    public void onBackPressed() {
        if (viewModel.canGoBack()) {
            viewModel.goBack();
        } else {
            if (getCallingActivity() != null) {
                setResult(RESULT_CANCELED);
            }
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_builder);
        ButterKnife.bind(this);

        if (getSupportActionBar() != null) {
            getSupportActionBar().s(true);
            getSupportActionBar().t(true);
        }

        // Obtained through ViewModelProvider with viewModelFactory, so the same view model
        // instance survives configuration changes of this activity.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(AddressBuilderViewModel.class);
        adapter = new FormFieldAdapter();
        adapter.setChangeListener(this);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(adapter);

        viewModel.getFormResource().h(this, this::handleFormResource);
        viewModel.getErrorMessage().h(this, this::showError);
        viewModel.getAddressResult().h(this, this::handleAddressResult);

        if (getIntent().hasExtra(BASE_NAME_EXTRA)) {
            setTitle(getIntent().getStringExtra(BASE_NAME_EXTRA));
        }

        // Without a base id nothing is fetched; the problem is logged and reported on screen
        // instead.
        if (getIntent().hasExtra(BASE_ID_EXTRA)) {
            final String baseId = getIntent().getStringExtra(BASE_ID_EXTRA);
            viewModel.fetchForm(baseId);
        } else {
            Logger.error("Error, base_id is required to fetch an AddressForm");
            Snackbar.make(recycler, "Couldn't fetch an Address Form for null Base ID", 0).R();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action-bar home button takes the same path as the system back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick
    void onSubmitCurrentFormClicked() {
        // The outcome of the submit is not returned here; handleAddressResult and showError react
        // to it.
        KeyboardUtils.hideKeyboard(this);
        viewModel.submitForm();
    }
}
