/*
 * Shows a swipe-refreshable list of badge collections and opens a detail dialog for any badge
 * tapped. onCreate wires the adapter, the refresh listener and a view model, and passes
 * handleBadgeCollections and handleShareResult as callbacks for the view model's badge-collection
 * and share results. onStart and onRefresh ask the view model to load, and the results come back
 * through those callbacks. A tapped badge is stored in the view model so that
 * onCallToActionClicked, which receives only the dialog and the action, can read it again. Sharing
 * goes through the view model and ends in a text/plain send chooser built by handleShareResult.
 */
package com.cymedor.android.activities.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cymedor.android.R;
import com.cymedor.android.adapters.users.BadgeCollectionsRecyclerAdapter;
import com.cymedor.android.arch.Resource;
import com.cymedor.android.custom.ItemDetailDialog;
import com.cymedor.android.enums.channel.ChannelType;
import com.cymedor.android.model.Badge;
import com.cymedor.android.model.BadgeCollection;
import com.cymedor.android.model.BadgeOrCollection;
import com.cymedor.android.model.CallToAction;

import java.util.List;

import logging.Logger;

import dialogs.LoadingDialogs;

import viewmodels.BadgeCollectionsViewModel;
import viewmodels.ViewModelFactory;

import widgets.LoadingDialog;

import base.BaseActivity;

import analytics.EventLogger;

public final class BadgeCollectionsActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, BadgeCollectionsRecyclerAdapter.OnBadgeClickListener {

    /**
     * Passed to ViewModelProvider in onCreate, so it has to hold a factory before onCreate reaches
     * that step.
     */
    ViewModelFactory viewModelFactory;
    /**
     * Records a badge as seen; it is called only when the call-to-action of an unearned badge is
     * clicked.
     */
    EventLogger badgeSeenHandler;

    private LoadingDialog progressDialog;
    private BadgeCollectionsViewModel viewModel;
    private BadgeCollectionsRecyclerAdapter badgeAdapter;

    @BindView(R.id.recycler) RecyclerView recycler;
    @BindView(R.id.swipe_refresh) SwipeRefreshLayout swipeRefreshLayout;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_badge_collections);
        ButterKnife.bind(this);

        if (getSupportActionBar() != null) {
            getSupportActionBar().s(true);
            getSupportActionBar().t(true);
            getSupportActionBar().y("All Badges");
        }

        progressDialog = LoadingDialogs.create(this);

        swipeRefreshLayout.setOnRefreshListener(this);

        recycler.setLayoutManager(new LinearLayoutManager(this));
        badgeAdapter = new BadgeCollectionsRecyclerAdapter();
        badgeAdapter.setOnBadgeClickListener(this);
        recycler.setAdapter(badgeAdapter);

        // The callbacks registered on the next lines use badgeAdapter and progressDialog, so both
        // are set up before the view model is obtained.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(BadgeCollectionsViewModel.class);
        viewModel.getBadgeCollections().h(this, this::handleBadgeCollections);
        viewModel.getShareResult().h(this, this::handleShareResult);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {

        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onStart() {

        super.onStart();
        // Loading in onStart rather than onCreate reloads the collections every time the screen
        // becomes visible again.
        viewModel.loadBadgeCollections();
    }

    @Override
    public void onRefresh() {

        badgeAdapter.clear();
        viewModel.loadBadgeCollections();
        // The swipe indicator is hidden at once; any loading state is shown through progressDialog
        // in handleBadgeCollections instead.
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onBadgeClick(final Badge badge) {

        viewModel.setSelectedBadge(badge);

        // The earned state picks the description, button text and action, but the image URL is the
        // earned one in both cases.
        new ItemDetailDialog.ItemDetailDialogBuilder(this).setTitle(badge.getName())
                .setDescription(badge.isEarned() ? badge.getEarnedDescription() : badge.getUnearnedDescription())
                .setImageUrl(badge.getEarnedImageUrl())
                .setAnimationUrl(badge.getAnimationUrl())
                .setCtaText(badge.isEarned() ? badge.getEarnedCtaTitle() : badge.getUnearnedCtaTitle())
                .setAction(badge.isEarned() ? badge.getEarnedCtaEnum() : badge.getUnearnedCtaEnum())
                .setListener(this::onCallToActionClicked)
                .build()
                .show();
    }

    /**
     * A null resource is ignored. A loading resource shows the dialog and empties the list. Any
     * other state dismisses the dialog and then either fills the adapter or toasts the message.
     */
    protected void handleBadgeCollections(final Resource<List<BadgeCollection>> resource) {

        if (resource == null) {
            return;
        }

        if (resource.isLoading()) {
            progressDialog.show();
            badgeAdapter.clear();
        } else {
            progressDialog.dismiss();

            if (resource.isSuccess()) {
                // BadgeOrCollection.from converts the collections into the single item type the
                // adapter accepts.
                final List<BadgeOrCollection> data = BadgeOrCollection.from(resource.getData());
                badgeAdapter.setItems(data);
            } else {
                Toast.makeText(this, resource.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Only error and success states act: an error toasts its message, and success sends the
     * returned text through a chooser with an empty title. Loading or null does nothing.
     */
    private void handleShareResult(final Resource<String> resource) {

        if (resource == null) {
            return;
        }

        if (resource.isError()) {
            Toast.makeText(this, resource.getMessage(), Toast.LENGTH_SHORT).show();
        } else if (resource.isSuccess()) {
            final Intent sharingIntent = new Intent();
            sharingIntent.setAction(Intent.ACTION_SEND);
            sharingIntent.putExtra(Intent.EXTRA_TEXT, resource.getData());
            sharingIntent.setType("text/plain");
            startActivity(Intent.createChooser(sharingIntent, ""));
        }
    }

    private void onCallToActionClicked(final LoadingDialog dialog, final CallToAction action) {

        if (dialog != null) {
            dialog.dismiss();
        }

        // This is the badge stored by onBadgeClick; the seen-logging below is skipped when it is
        // null.
        final Badge badge = viewModel.getSelectedBadge();

        if (badge != null && !badge.isEarned()) {
            badgeSeenHandler.logBadgeSeen(badge);
        }

        if (action == CallToAction.SHARE) {
            // The outcome reaches the screen through handleShareResult, which is registered on the
            // view model's share result.
            viewModel.shareBadge(this, ChannelType.OTHER, badge);
        } else {
            final Intent intent = CallToAction.FACTORY.create(this, action);

            // When the factory returns no intent, the dialog has already been dismissed above and
            // the click only leaves a log entry.
            if (intent == null) {
                Logger.error("CallToAction was DISMISS or was not able to create an Intent");
            } else {
                startActivity(intent);
            }
        }
    }
}
