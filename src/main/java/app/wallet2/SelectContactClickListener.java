/*
 * When a contact row is clicked, sends that row's AddressBookContact to the parent fragment
 * manager as a fragment result, then navigates up from ChooseFromContactsFragment.
 */
package app.wallet2;

import android.os.Bundle;
import android.view.View;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentManager;

import com.cymedor.android.feature_wallet.repository.model.AddressBookContact;
import com.cymedor.android.feature_wallet.ui.fragment.giftcardrecipient.ChooseFromContactsFragment;

import androidx.navigation.NavController;

import kotlin.Pair;

public final class SelectContactClickListener implements View.OnClickListener {
    public final ContactListAdapter owner;
    public final int position;

    public SelectContactClickListener(ContactListAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        Pair[] pairs = new Pair[1];
        ContactListAdapter owner = this.owner;
        ChooseFromContactsFragment fragment = owner.fragment;
        // position is fixed when the listener is built, so it must still match the row in contacts
        // at click time.
        AddressBookContact contact = (AddressBookContact) owner.contacts.get(this.position);
        // The contact is stored under "result", inside a result keyed "selected contact"; a
        // listener needs both strings to read it.
        pairs[0] = new Pair<>("result", contact);
        Bundle bundle = BundleKt.bundleOf(pairs);
        FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
        // The result is set before navigateUp, so it already exists when this fragment is left.
        parentFragmentManager.setFragmentResult("selected contact", bundle);
        ((NavController) fragment.navigation.getValue()).navigateUp();
    }
}
