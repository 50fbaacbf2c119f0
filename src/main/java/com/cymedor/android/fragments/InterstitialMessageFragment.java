/*
 * Displays one interstitial message as a page: an image loaded with Picasso and a line of text.
 * The message arrives in the arguments built by createArguments, and the views are bound in
 * onCreateView, filled in onViewCreated and released in onDestroyView.
 */
package com.cymedor.android.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.squareup.picasso.Picasso;
import com.cymedor.android.R;
import com.cymedor.android.common.data.network.APIClient;
import com.cymedor.android.model.Interstitial;

public final class InterstitialMessageFragment extends Fragment {
    @BindView(R.id.iv_interstitial_message) ImageView messageImage;
    @BindView(R.id.tv_interstitial_message) TextView messageText;
    private Unbinder unbinder;

    /**
     * Package-private so the dialog's pager adapter can build each page's arguments under the key
     * read back in onViewCreated.
     */
    static Bundle createArguments(Interstitial.Message message) {
        Bundle args = new Bundle();
        args.putParcelable("interstitial_message", message);
        return args;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_interstitial_message, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            Interstitial.Message message = getArguments().getParcelable("interstitial_message");
            if (message != null) {
                String imageUrl = message.getImageUrl();
                // A relative image path is prefixed with the S3 base URI; a null path stays null
                // instead of becoming the base followed by "null" through string concatenation.
                Picasso.get().load(imageUrl == null ? null : APIClient.INSTANCE.getS3UriBase() + imageUrl).into(messageImage);
                messageText.setText(message.getText());
            }
        }
    }
}
