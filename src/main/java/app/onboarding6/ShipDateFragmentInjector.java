/*
 * Declares the injection entry that HiltFragmentBase calls once on RecruitShipDateFragment.
 */
package app.onboarding6;

import com.cymedor.android.feature_onboarding.ui.recruit_ship_date.RecruitShipDateFragment;

public interface ShipDateFragmentInjector {
    void inject(RecruitShipDateFragment recruitShipDateFragment);
}
