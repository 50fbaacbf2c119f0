/*
 * Receiver that AskFragmentInviteSupportersBase casts s() to and calls once with the attached
 * fragment.
 */
package onboarding.contacts;

import com.cymedor.android.feature_onboarding.ui.invite_supporters.AskFragmentInviteSupporters;

public interface AskFragmentInviteSupportersInjector {
    void inject(AskFragmentInviteSupporters askFragmentInviteSupporters);
}
