/*
 * Callback contract with one method that takes a FragmentAddSupportersRelationships instance.
 */
package onboarding.contacts;

import com.cymedor.android.feature_onboarding.ui.invite_supporters.FragmentAddSupportersRelationships;

public interface SupportersRelationshipsListener {
    void onRelationshipsReady(FragmentAddSupportersRelationships fragment);
}
