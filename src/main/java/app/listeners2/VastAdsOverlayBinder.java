/*
 * Updates the ad overlay views from the observed flag and the ad view model's controlsVisible2
 * value.
 */
package app.listeners2;

import com.jwplayer.ui.views.VastAdsView;
import com.cymedor.android.R;
import lifecycle.Observer;

public final class VastAdsOverlayBinder implements Observer<Boolean> {
    public final VastAdsView vastAdsView;

    public VastAdsOverlayBinder(VastAdsView vastAdsView) {
        this.vastAdsView = vastAdsView;
    }

    @Override
    public final void onChanged(Boolean bool) {
        boolean controlsVisible;
        boolean booleanValue = bool.booleanValue();
        Boolean value = this.vastAdsView.a.controlsVisible2.getValue();
        // A null controlsVisible2 counts as false.
        if (value != null) {
            controlsVisible = value.booleanValue();
        } else {
            controlsVisible = false;
        }
        // d follows the flag, while c is always VISIBLE and only its background changes: the
        // controls overlay color when true, transparent when false.
        this.vastAdsView.d.setVisibility(booleanValue ? 0 : 8);
        this.vastAdsView.c.setVisibility(0);
        VastAdsView vastAdsView = this.vastAdsView;
        int color;
        if (!booleanValue) {
            color = this.vastAdsView.getResources().getColor(R.color.jw_transparent);
        } else {
            color = this.vastAdsView.getResources().getColor(R.color.jw_controls_overlay);
        }
        vastAdsView.c.setBackgroundColor(color);
        // k shows only when controlsVisible2 and the flag are both true. For example, flag true
        // with controlsVisible2 null leaves k GONE.
        this.vastAdsView.k.setVisibility(controlsVisible && booleanValue ? 0 : 8);
    }
}
