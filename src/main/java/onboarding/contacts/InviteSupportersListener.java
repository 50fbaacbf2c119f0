/*
 * Receiver that InviteSupportersFragmentBase casts s() to and calls once with the attached
 * fragment.
 */
package onboarding.contacts;

import com.cymedor.android.feature_onboarding.ui.invite_supporters.FragmentInviteSupporters;

public interface InviteSupportersListener {
    void inject(FragmentInviteSupporters fragmentInviteSupporters);
}
