/*
 * Shows a shop page in a WebView whose address comes from ShopViewModel. onCreateView binds the
 * views and creates the view model from the factory. It also sets the WebView up with JavaScript,
 * DOM storage, the app's default user agent and no mixed content, and hides the progress bar once
 * a page finishes. onViewCreated then observes the shop URL with the view's lifecycle and asks the
 * view model to load it; a success is loaded into the WebView, and a failure is shown as a long
 * toast. onResume logs a resume and a "Shop Web" screen view.
 */
package com.cymedor.android.fragments.shop;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cymedor.android.R;
import com.cymedor.android.api.UserAgent;
import com.cymedor.android.arch.Resource;
import com.cymedor.android.fragments.BaseFragment;

import viewmodels.ShopViewModel;
import viewmodels.ViewModelFactory;

import analytics.EventLogger;

public final class ShopWebFragment extends BaseFragment {

    @BindView(R.id.shopWebView)
    WebView webView;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    ViewModelFactory viewModelFactory;

    EventLogger analytics;

    private Unbinder unbinder;
    /**
     * Scoped to this fragment through ViewModelProvider, so it is reused across view recreations
     * while the fragment lives.
     */
    private ShopViewModel shopViewModel;

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater,
                             @Nullable final ViewGroup container,
                             @Nullable final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_shop_web, container, false);
        unbinder = ButterKnife.bind(this, view);
        shopViewModel = new ViewModelProvider(this, viewModelFactory).get(ShopViewModel.class);

        final WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setUserAgentString(UserAgent.getDefault());
        // With this mode, pages loaded over HTTPS cannot pull in plain HTTP resources.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(final WebView view, final String url) {
                super.onPageFinished(view, url);
                // The progress bar can already be null here after unbind cleared it, so the
                // callback checks before hiding it.
                if (null != progressBar) {
                    progressBar.setVisibility(View.GONE);

                }
            }
        });
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        analytics.logResume();
        analytics.logScreenView("Shop Web", ShopWebFragment.class.getSimpleName());
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        shopViewModel
                .getShopUrl()
                .observe(getViewLifecycleOwner(), this::handleShopUrl);
        shopViewModel.loadShopUrl();
    }

    private void handleShopUrl(Resource<String> shopUrlResource) {
        // A null or still-loading resource is ignored; only a finished success or failure reaches
        // the WebView or the toast.
        if (null == shopUrlResource || shopUrlResource.isLoading()) {
            return;
        }
        if (shopUrlResource.isSuccess()) {
            webView.loadUrl(shopUrlResource.getData());
        } else {
            Toast.makeText(requireContext(), shopUrlResource.getMessage(), Toast.LENGTH_LONG)
                    .show();
        }
    }
}
