/*
 * Shows the upload-finished screen. When its okay button is tapped, it logs the finish through the
 * injected EventLogger and then tells the host activity through ContactsFinishListener. The host
 * is captured in onAttach, and onCreateView binds the layout with ButterKnife without keeping the
 * returned Unbinder.
 */
package com.cymedor.android.fragments.contacts;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cymedor.android.R;
import com.cymedor.android.fragments.BaseFragment;
import logging.Logger;
import analytics.EventLogger;

import javax.inject.Inject;

public final class ContactsUploadFinishedFragment extends BaseFragment {

    private ContactsFinishListener interactionListener;

    @Inject
    EventLogger uploadManager;

    @Override
    public void onAttach(@NonNull final Context context) {
        super.onAttach(context);

        if (context instanceof ContactsFinishListener) {
            interactionListener = (ContactsFinishListener) context;
        } else {
            Logger.warn("Fragment attached to a context that does not implement ContactsUploadInteractionListener!");
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_contacts_upload_finished, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @OnClick(R.id.button_okay)
    void onFinishClicked() {
        // Logging runs first; the listener call that follows expects a host that implemented
        // ContactsFinishListener when onAttach ran.
        uploadManager.logFinishClicked();
        interactionListener.onUploadFinished();
    }
}
