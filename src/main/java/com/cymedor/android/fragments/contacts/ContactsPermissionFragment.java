/*
 * Asks the user for contacts access and hands the picked contacts on to the upload screen.
 * onCreateView inflates the layout, binds its views through ButterKnife and, when remote config
 * supplies a pre-permission config, replaces the banner, disclaimer and continue-button texts.
 * Tapping continue calls requestPermission on the EventLogger and then runs the inherited contacts
 * permission request; a denial is logged and shown as a toast. launchContactPicker builds a
 * MultiContactPicker for this fragment, and onActivityResult navigates to the upload destination
 * with the contacts it returns. A dismissal is reported to the host through the
 * ContactsFinishListener captured in onAttach.
 */
package com.cymedor.android.fragments.contacts;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.navigation.fragment.NavHostFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.cymedor.android.R;
import com.cymedor.android.config.RemoteConfigManager;
import com.cymedor.android.config.ui.ContactsPrePermissionConfig;
import com.wafflecopter.multicontactpicker.MultiContactPicker;
import logging.Logger;
import ug.b_2;
import analytics.EventLogger;

import java.util.ArrayList;
import java.util.Arrays;

public final class ContactsPermissionFragment extends BaseContactsPermissionFragment {

    @BindView(R.id.contacts_hello_fname)
    TextView helloFNameText;
    @BindView(R.id.contacts_welcome_banner)
    TextView welcomeBanner;
    @BindView(R.id.contacts_pre_permission_disclaimer)
    TextView prePermissionDisclaimer;
    @BindView(R.id.button_continue)
    Button buttonContinue;

    /**
     * The host activity's callback; it stays null when the host does not implement
     * ContactsFinishListener, so the dismiss click expects a host that does.
     */
    private ContactsFinishListener interactionListener;
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView; null whenever no
     * view is bound.
     */
    private Unbinder unbinder;
    RemoteConfigManager remoteConfigManager;

    EventLogger permissionRequester;

    /**
     * Receives the denied permission names; for {"A", "B"} both the log and the short toast read
     * "Permissions were denied [A, B]".
     */
    @Override
    protected void onPermissionsDenied(final String[] permissions) {
        Logger.warn("Permissions were denied %s", Arrays.toString(permissions));
        Toast.makeText(requireContext(),
                String.format("Permissions were denied %s", Arrays.toString(permissions)), Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void launchContactPicker() {
        // 546 is the request code checked in onActivityResult
        new MultiContactPicker.Builder(this)
                .c(R.style.MultiContactPicker_CustomTheme)
                .a(0)
                .b(546);
    }

    /**
     * Only request code 546 is handled here; any other code is left to the superclass call.
     * RESULT_OK navigates on, RESULT_CANCELED only logs, and any other result code logs a
     * RuntimeException without throwing it.
     */
    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 546) {
            if (resultCode == Activity.RESULT_OK) {
                final ArrayList<b_2> contactResults = MultiContactPicker.obtainResult(data);
                final Bundle bundle = new Bundle();
                // The picked contacts go under the "extra_contacts" key so the
                // actionContactsUpload destination can read them from its arguments.
                bundle.putParcelableArrayList("extra_contacts", contactResults);
                NavHostFragment.findNavController(this).navigate(R.id.actionContactsUpload, bundle);
            } else if (resultCode == Activity.RESULT_CANCELED) {
                Logger.info("User cancelled picking contacts");
            } else {
                Logger.error(new RuntimeException("Failed to return ContactsResult to activity"));
            }
        }
    }

    /**
     * Keeps the host as the listener only when it implements ContactsFinishListener; otherwise a
     * warning is logged and interactionListener remains null.
     */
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
        final View view = inflater.inflate(R.layout.fragment_contacts_permission, container, false);
        // Binding must happen before the config texts are set, because the view fields are null
        // until then.
        unbinder = ButterKnife.bind(this, view);

        final ContactsPrePermissionConfig config = remoteConfigManager.getContactsPrePermissionConfig();
        // With no config, the layout's own texts stay as they are; helloFNameText is bound but
        // never set here.
        if (null != config) {
            welcomeBanner.setText(config.getSubHeader());
            prePermissionDisclaimer.setText(config.getBlurb());
            buttonContinue.setText(config.getCtaButtonText());
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulling the unbinder after use keeps a later onDestroyView from unbinding the same
        // binding a second time.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @OnClick
    void onDismissButtonClicked() {
        // Relies on the host having implemented ContactsFinishListener when onAttach ran.
        interactionListener.onPermissionDismissed();
    }

    @OnClick
    void onRequestContactsPermissionClicked() {
        // The EventLogger call comes first, then the inherited contacts permission request.
        permissionRequester.requestPermission();
        requestContactsPermissions();
    }


}
