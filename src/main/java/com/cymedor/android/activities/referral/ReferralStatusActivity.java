/*
 * Shows a screen with a count of earned tokens and a list of referred users, and shows a progress
 * bar while the list loads. onCreate binds the views, sets up the list and its empty adapter, and
 * gets a ReferralViewModel from the injected factory. It then hands showEarnedCredits and
 * showReferralStatus to the view model's two values and only after that calls loadReferralStatus.
 * After setup, those two handlers are the only code that changes the token text, the progress bar
 * or the list contents, while the toolbar's home item and the refer button both lead to
 * onBackPressed.
 */
package com.cymedor.android.activities.referral;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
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
import com.cymedor.android.adapters.referral.ReferredUserAdapter;
import com.cymedor.android.arch.Resource;
import com.cymedor.android.custom.SpacingItemDecoration;
import com.cymedor.android.model.referral.ReferredUser;

import java.util.List;

import javax.inject.Inject;

import factory.ViewModelFactory;

import base.BaseActivity;

import referral.ReferralViewModel;

public final class ReferralStatusActivity extends BaseActivity {

    @Inject
    ViewModelFactory viewModelFactory;

    @BindView(R.id.tv_referral_earned_credits)
    TextView tvEarnedCredits;
    @BindView(R.id.pb_referral_status)
    ProgressBar pbReferralStatus;
    @BindView(R.id.rv_referral_status)
    RecyclerView recyclerView;

    private ReferredUserAdapter referredUserAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_referral_status);
        // ButterKnife.bind has to follow setContentView, because it looks the fields and the click
        // target up in the layout that was just set.
        ButterKnife.bind(this);

        if(getSupportActionBar() != null) {
            getSupportActionBar().s(true);
            getSupportActionBar().t(true);
        }
        setTitle("Earned Tokens");

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        SpacingItemDecoration spacingItemDecoration = new SpacingItemDecoration(this);
        spacingItemDecoration.setSpacing(16, 16);
        spacingItemDecoration.setIncludeEdge(true);
        recyclerView.h(spacingItemDecoration);
        // The adapter starts empty and is attached now, so rows appear only when
        // showReferralStatus passes it data.
        referredUserAdapter = new ReferredUserAdapter();
        recyclerView.setAdapter(referredUserAdapter);

        ReferralViewModel referralViewModel = new ViewModelProvider(this, viewModelFactory)
                .get(ReferralViewModel.class);
        // Both handlers are handed over before loadReferralStatus is called, so they are already
        // in place when loading starts.
        referralViewModel.getEarnedCredits().h(this, this::showEarnedCredits);
        referralViewModel.getReferredUsers().h(this, this::showReferralStatus);
        referralViewModel.loadReferralStatus();
    }

    /**
     * A null count is ignored and the text keeps its previous value; otherwise the number is shown
     * as plain digits, so 40 becomes "40".
     */
    private void showEarnedCredits(Integer tokens) {
        if(tokens != null) {
            tvEarnedCredits.setText(String.valueOf(tokens));
        }
    }

    /**
     * Null results are skipped. A loading result only makes the progress bar visible. Any other
     * result hides the bar, then either fills the adapter with the data on success or shows the
     * error message in a long snackbar anchored on the list.
     */
    private void showReferralStatus(Resource<List<ReferredUser>> result) {
        if(result != null) {
            if (result.isLoading()) {
                pbReferralStatus.setVisibility(View.VISIBLE);
            } else {
                pbReferralStatus.setVisibility(View.GONE);
                if(result.isSuccess()) {
                    referredUserAdapter.setItems(result.getData());
                } else if(result.isError()) {
                    Snackbar.make(recyclerView, result.getMessage(), Snackbar.LENGTH_LONG)
                            .R();
                }
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up item acts like back, and returning true marks the item as handled so
        // the superclass does not process it as well.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Despite its id, this button only leaves the screen through onBackPressed.
     */
    @OnClick(R.id.btn_refer_a_friend)
    void onReferButtonClicked() {
        onBackPressed();
    }
}
